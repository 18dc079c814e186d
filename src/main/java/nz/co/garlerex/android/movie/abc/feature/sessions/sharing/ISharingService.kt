/*
 * Contract for sharing a booking, or an invitation to a film's sessions at a cinema. getShareImage
 * produces a Uri asynchronously, and sendIntent takes a Uri as optional, next to the email and
 * short texts.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.sharing

import android.net.Uri
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Session

/**
 * Shares bookings and invitations to a film's sessions through the apps on the device.
 */
interface ISharingService {
    fun getBookingDetailsTextForEmail(booking: Booking, session: Session?): String
    fun getShareImage(booking: Booking): Single<Uri>
    fun sendIntent(title: String, emailText: String, shortText: String, uri: Uri?)
    fun shareBooking(booking: Booking, session: Session)
    fun shareInvitationToMovie(filmId: String, cinemaId: String, sessions: List<SessionModel>)
}
