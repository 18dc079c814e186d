/*
 * Read and write access to the stored help model and expiry time, with separately named setters
 * for each.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import org.joda.time.DateTime
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

interface GetHelpRepository {

    val helpModel: GetHelpModel?
    fun update(helpModel: GetHelpModel?)
    val expiryDate: DateTime?
    fun updateTime(timeValue: DateTime?)

}
