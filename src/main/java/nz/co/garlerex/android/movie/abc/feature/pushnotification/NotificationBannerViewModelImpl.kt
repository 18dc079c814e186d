/*
 * Turns push token refreshes and incoming push payloads into app actions. Tokens go to the push
 * service, booking-update pushes start a booking fetch, and other pushes become banners emitted on
 * a subject that the view observes. The payload's action key picks the branch: booking updates
 * show no banner, help pushes show a fixed accepted message, and any other action type shows the
 * payload as buildNotification builds it.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.db.BookingStorage
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpRepository
import nz.co.garlerex.android.movie.mobileApi.json.Json
import unnamed.Logger
import io.reactivex.Observable as Observable2
import io.reactivex.subjects.PublishSubject as Subject2

class NotificationBannerViewModelImpl @Inject constructor(private val pushService: PushService,
                                                          private val getHelpRepository: GetHelpRepository,
                                                          val bookingsRepository: BookingsRepository,
                                                          private val bookingStorage: BookingStorage,
                                                          val loyaltyService: LoyaltyService,
                                                          val stringResources: StringResources) : NotificationBannerViewModel {

    override val showNotificationBanner: Observable2<PendingNotification>
        get() = showNotificationBannerPS

    /**
     * A PublishSubject replays nothing, so banners emitted before the view subscribes never reach
     * it.
     */
    private val showNotificationBannerPS = Subject2.create<PendingNotification>()

    /**
     * Copies the payload keys body, action, actionarg, msgid and notificationid into a new
     * PendingNotification. Missing keys stay null, except the message id, which falls back to a
     * fixed default when null or empty.
     */
    private fun buildNotification(pushPayload: Map<String, String>): PendingNotification {
        val pending = PendingNotification()
        pending.body = pushPayload["body"]
        pending.action = pushPayload["action"]
        pending.actionArg = pushPayload["actionarg"]
        pending.messageId = pushPayload["msgid"]
        if (pending.messageId == null || pending.messageId!!.isEmpty()) {
            pending.messageId = "default_message_id"
        }
        pending.pushId = System.currentTimeMillis().toInt()
        pending.notificationId = pushPayload["notificationid"]
        // maximum notification priority
        pending.priority = 2
        return pending
    }

    override fun applicationReceivedDeviceToken(refreshedToken: String?) {
        Logger.debug.log("Refreshed token: $refreshedToken")
        pushService.storeRegistrationId(refreshedToken)
    }

    override fun applicationReceivedPush(pushPayload: Map<String, String>) {
        Logger.debug.log("Message pushPayload payload: $pushPayload")

        val actionType = PushConst.getActionType(pushPayload["action"])
        if (actionType == PushConst.ActionType.BookingUpdated) {
            // The actionarg string holds the JSON booking reference: booking id, cinema id and an
            // optional parent booking id.
            val payload = Json.parse(pushPayload["actionarg"], BookingPushNotificationPayload::class.java)
            var bookingIdToRetrieve = payload.bookingId

            // if Existing booking is not available for the bookingId, use the parentBookingId
            var parentBookingId = payload.parentBookingId
            // For example, a payload with booking B2 and parent B1, where storage has no B2,
            // fetches B1; with an empty parent it still fetches B2.
            if(!parentBookingId.isNullOrEmpty() && bookingStorage.loadBookingDetailsForId(bookingIdToRetrieve) == null){
                bookingIdToRetrieve = parentBookingId
            }

            // Its return value is ignored here, and no banner is emitted for this action.
            bookingsRepository.getSingleBookingPromise(bookingIdToRetrieve, payload.cinemaId, false, loyaltyService.loyaltyMemberId)

        } else if (actionType == PushConst.ActionType.Help) {
            if (!pushPayload["body"].isNullOrEmpty()) {
                // Both help repository update calls receive null before the banner is built.
                getHelpRepository.updateTime(null)
                getHelpRepository.update(null)
                val notification = buildNotification(pushPayload)
                val cinemaName = notification.actionArg
                // Here actionarg carries a cinema name; for example, "Cinema A" gives "Cinema A, "
                // followed by the accepted message.
                if (cinemaName != null && cinemaName.isNotEmpty()) {
                    notification.body = cinemaName + ", " + stringResources.getString(R.string.get_help_accepted_message)
                } else {
                    notification.body = stringResources.getString(R.string.get_help_accepted_message)
                }
                notification.action = null
                notification.actionArg = null
                showNotificationBannerPS.onNext(notification)
            }
        } else {
            // Any other action type shows the payload as built, keeping its own action and
            // argument.
            val notification = buildNotification(pushPayload)
            showNotificationBannerPS.onNext(notification)
        }
    }

}
