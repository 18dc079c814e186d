/*
 * Keeps the help model and expiry time in one in-memory map keyed by HELP_MODEL and EXPIRY_DATE.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import com.google.inject.Inject
import org.joda.time.DateTime
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

class GetHelpNotificationStorageImpl @Inject constructor() : GetHelpNotificationStorage {
    companion object {
        /**
         * Lives in the companion object, so every instance shares the same values for the life of
         * the process.
         */
        val storageMap = HashMap<Int, Any>()
        const val HELP_MODEL = 0
        const val EXPIRY_DATE = 1
    }

    override val helpModel: GetHelpModel?
        get() = storageMap[HELP_MODEL] as GetHelpModel?

    override fun update(helpModel: GetHelpModel?) {
        // Null removes the entry, so the getter then returns null.
        if (helpModel == null) {
            storageMap.remove(HELP_MODEL)
        } else {
            storageMap[HELP_MODEL] = helpModel
        }
    }

    override val expiryDate: DateTime?
        get() = storageMap[EXPIRY_DATE] as DateTime?

    override fun update(timeValue: DateTime?) {
        if (timeValue == null) {
            storageMap.remove(EXPIRY_DATE)
        } else {
            storageMap[EXPIRY_DATE] = timeValue
        }
    }

    /**
     * Removes both values for all instances.
     */
    override fun clear() {
       storageMap.clear()
    }

}
