/*
 * Declares the get-help contract: whether a request may be made now, reading and saving the draft
 * form, and sending the form for a booking as a Completable, with push on by default.
 */
package nz.co.garlerex.android.movie.abc.appservice

import io.reactivex.Completable
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

/**
 * Help at the seat: the form the member is filling in, and sending it for a booking.
 */
interface GetHelpService {
    val isGetHelpAvailable: Boolean

    fun retrieveGetHelpForm(): GetHelpModel?

    fun updateGetHelpForm(getHelpModel: GetHelpModel)

    fun getHelp(getHelpModel: GetHelpModel, booking: Booking, isPushEnabled: Boolean = true): Completable
}
