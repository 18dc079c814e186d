/*
 * Resolves one saved invite-friend link per call into its booking tag, session and seat-first
 * flag. Work starts only on subscription, inside defer, and each subscription uses up a link; any
 * failure is rewrapped as InviteFriendFailedToLoadException with the user-facing message and the
 * original cause.
 */
package nz.co.garlerex.android.movie.abc.feature.splash.impl

import com.google.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.BookingService
import nz.co.garlerex.android.movie.abc.appservice.SessionService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstOrderService
import nz.co.garlerex.android.movie.abc.feature.splash.InviteFriendHandlingService
import nz.co.garlerex.android.movie.abc.feature.splash.InviteFriendUriRepository
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo
import nz.co.garlerex.android.movie.abc.models.Session

class InviteFriendHandlingServiceImpl @Inject constructor(
    private val inviteFriendUriRepository: InviteFriendUriRepository,
    private val bookingService: BookingService,
    private val sessionService: SessionService,
    private val seatFirstOrderService: SeatFirstOrderService,
    private val filmRepository: FilmRepository,
    private val stringResources: StringResources
) : InviteFriendHandlingService {

    /**
     * Takes the oldest saved link off the list, then loads its booking tag, the booking and its
     * session.
     */
    override fun handleTag(): Maybe<Triple<BookingTagInfo, Session, Boolean>> = Maybe.defer {
        // No saved link gives an empty Maybe rather than an error; only the first link is handled,
        // and the rest wait for later calls.
        val uri = inviteFriendUriRepository.getUri().firstOrNull() ?: return@defer Maybe.empty()
        // Removed before loading starts, so a link whose loading fails is not tried again by a
        // later call.
        inviteFriendUriRepository.removeURL(uri)
        // Each step starts only after the previous one succeeds; the session is sought among all
        // sessions of the tag's cinema, and first throws when no session id matches, ending in the
        // same failure.
        inviteFriendUriRepository.extractBookingTag(uri)
            .flatMap { tag -> tagInfo(tag) }
            .flatMap { info ->
                // The film first: the sessions are mapped with the films loaded (a friend's first
                // start has loaded none yet).
                filmRepository.getFilmById(info.filmId)
                    .flatMap { sessionService.getSessions(listOf(info.cinemaId)) }
                    .map { sessions -> sessions.first { it.sessionId == info.sessionId } }
                    .flatMap { session ->
                        seatFirstOrderService.isSeatFirstOrderingEnabled(info.sessionId).map { Triple(info, session, it) }
                    }
            }
            .onErrorResumeNext { e: Throwable -> Single.error(InviteFriendFailedToLoadException(stringResources.getString(R.string.invite_friend_failed_to_load), e)) }
            .toMaybe()
    }

    /**
     * Bridges the callback-style getTagInfo to a Single; tryOnError drops an error arriving after
     * disposal instead of sending it to the global error handler.
     */
    private fun tagInfo(tag: String): Single<BookingTagInfo> = Single.create { emitter ->
        bookingService.getTagInfo(tag)
            .done { emitter.onSuccess(it) }
            .fail { emitter.tryOnError(it) }
    }
}
