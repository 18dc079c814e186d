/*
 * Interface for holding an optional help model and an optional expiry time, each replaced through
 * its own update overload, with clear removing them.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import org.joda.time.DateTime
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

interface GetHelpNotificationStorage {

    val helpModel: GetHelpModel?

    fun update(helpModel: GetHelpModel?)

    val expiryDate: DateTime?

    fun update(timeValue: DateTime?)

    fun clear()
}
