/*
 * Lists the places the app's root can send the user at launch: update and opt-in dialogs, login
 * pages, cinema and territory selection, and content pages. isFinalDestination marks the content
 * pages from MovieList onward as final. Every dialog, login and selection step keeps the default
 * of false.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushMessageInfo

/**
 * The flag defaults to false, so a new subclass counts as non-final unless it passes true.
 */
sealed class MainRootDestination(val isFinalDestination: Boolean = false) {
    class ForceAppUpdateDialog(val url: String?) : MainRootDestination()
    class RecommendAppUpdateDialog(val url: String?) : MainRootDestination()
    object AnalyticsOptInOptionsDialog : MainRootDestination()
    class ShowUpcomingBookingDialog(val bookingId: String) : MainRootDestination()
    class ForceLoginPage(val loginMethod: LoginMethod) : MainRootDestination()
    class OptionalLoginPage(val loginMethod: LoginMethod) : MainRootDestination()
    object ForceCinemasSelection : MainRootDestination()
    object TerritorySelection : MainRootDestination()
    object MovieList : MainRootDestination(true)
    object CinemaList : MainRootDestination(true)
    object HomePage : MainRootDestination(true)
    object FoodPage : MainRootDestination(true)
    object LoyaltyDetails : MainRootDestination(true)
    object InviteFriendTicketList : MainRootDestination(true)
    object InviteFriendSeatMap : MainRootDestination(true)
    class BookingDetailsPage(val bookingId: String) : MainRootDestination(true)
    class LoyaltyMessageDetails(val notificationDestination: PushMessageInfo) : MainRootDestination(true)
}
