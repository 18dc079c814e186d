package nz.co.garlerex.android.movie.abc.feature.gethelp

import com.google.inject.Inject
import unnamed.DateOfBirthValue
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

/**
 * Forwards every call straight to the storage, so it keeps the storage's rule that null removes an
 * entry.
 */
class GetHelpRepositoryImpl @Inject constructor(private val getHelpNotificationStorage: GetHelpNotificationStorage) :
        GetHelpRepository {

    override val helpModel: GetHelpModel?
        get() = getHelpNotificationStorage.helpModel

    override fun update(helpModel: GetHelpModel?) {
        getHelpNotificationStorage.update(helpModel)
    }

    override val expiryDate: DateOfBirthValue?
        get() = getHelpNotificationStorage.expiryDate

    override fun updateTime(timeValue: DateOfBirthValue?) {
        getHelpNotificationStorage.update(timeValue)
    }
}
