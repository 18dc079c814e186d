/*
 * Describes what a share image view needs. It holds the poster and background image URLs, each
 * with a fallback, the load callbacks for those images, a blur radius, a barcode drawable that can
 * be observed, and text fields for the movie, time, cinema, seats and invitation. The two setup
 * overloads fill it either from a single booking and session or from a film, a cinema and a list
 * of sessions.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.graphics.drawable.Drawable

import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.observables.ObservableField

import io.reactivex.Completable as ApiTask
import unnamed.ImageLoadCallback

interface ShareImageViewModel {
    val radiusBlur: Int
    val posterImageLoadCallback: ImageLoadCallback
    val bgImageLoadCallback: ImageLoadCallback
    /**
     * This is a Completable, so it can only signal completion or error and carries no visibility
     * value. PickupViewModel's event is a Boolean subject instead.
     */
    val visibilityChangedEvent: ApiTask
    val barCodeDrawable:ObservableField<Drawable>

    var posterImageUrl: String?
    var bgImageUrl: String?

    var posterFallbackImageUrl: String?
    var bgFallbackImageUrl: String?

    var welcomeVisible: Boolean

    var invitation: String
    var sessionSummary: String
    var movie: String
    var time: String
    var cinema: String
    var seats: String
    var barcode: String
    var cinemaWithSeats:String

    /**
     * Booking-based setup, which also receives the blur radius.
     */
    fun setup(booking: Booking, session: Session,radiusBlur: Int)
    fun setup(film: Film, cinema: Cinema, sessions: List<SessionModel>)
}
