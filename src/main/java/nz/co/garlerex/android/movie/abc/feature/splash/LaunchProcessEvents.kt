/*
 * Events reported while the app launches: failures such as an unexpected or unrecoverable login
 * error, and progress such as booking store updates, initial filter readiness, session token
 * retrieval and invite-friend loading.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import nz.co.garlerex.android.movie.abc.models.Booking

sealed class LaunchProcessEvents {
    class UnexpectedError(val throwable: Throwable) : LaunchProcessEvents()
    object UnrecoverableLoginError : LaunchProcessEvents()
    class BookingStoreUpdatedEvent(val bookings: List<Booking>?) : LaunchProcessEvents()
    class InitialFilterReady(val isReady: Boolean) : LaunchProcessEvents()
    object UserSessionTokenRetrieved : LaunchProcessEvents()
    class InviteFriendsLoading(val isLoading: Boolean) :LaunchProcessEvents()
}
