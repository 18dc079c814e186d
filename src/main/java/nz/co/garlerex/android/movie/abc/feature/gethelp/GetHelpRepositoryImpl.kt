/*
 * Forwards every read and write to the injected GetHelpNotificationStorage without changing the
 * values.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import com.google.inject.Inject
import org.joda.time.DateTime
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

class GetHelpRepositoryImpl @Inject constructor(private val getHelpNotificationStorage: GetHelpNotificationStorage) :
        GetHelpRepository {

    override val helpModel: GetHelpModel?
        get() = getHelpNotificationStorage.helpModel

    override fun update(helpModel: GetHelpModel?) {
        getHelpNotificationStorage.update(helpModel)
    }

    override val expiryDate: DateTime?
        get() = getHelpNotificationStorage.expiryDate

    /**
     * Named updateTime here but maps to the storage's DateTime overload of update.
     */
    override fun updateTime(timeValue: DateTime?) {
        getHelpNotificationStorage.update(timeValue)
    }
}
