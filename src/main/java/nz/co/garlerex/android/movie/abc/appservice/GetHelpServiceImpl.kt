/*
 * Builds a GetHelpRequest from the form and the booking's delivery info, sends it through
 * MobileApi to the booking's cinema, and on success stores an expiry time in the repository.
 * isGetHelpAvailable reads that same expiry, so a successful getHelp closes the window until that
 * time has passed.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.google.inject.Inject
import io.reactivex.Completable
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpRepository
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.GetHelpModel
import nz.co.garlerex.android.movie.mobileApi.models.DeliverySeatInfoEntity
import nz.co.garlerex.android.movie.mobileApi.models.GetHelpRequest
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.PushNotificationSubscriptionV2Response
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.joda.time.DateTime

/**
 * Keeps the get-help form in the repository and sends it to the booking's cinema. A sent request
 * waits for its answer (the help push, which clears the wait) until the session ends; meanwhile no
 * new request is offered.
 */
class GetHelpServiceImpl @Inject constructor(private val getHelpRepository: GetHelpRepository,
                                             private val mobileApi: MobileApi,
                                             private val pushService: PushService) : GetHelpService {

    /**
     * A missing expiry gives null, and null != true, so help is available; a stored time one hour
     * ahead gives false for that hour.
     */
    override val isGetHelpAvailable: Boolean
        get() = getHelpRepository.expiryDate?.isAfterNow != true

    override fun retrieveGetHelpForm(): GetHelpModel? = getHelpRepository.helpModel

    override fun updateGetHelpForm(getHelpModel: GetHelpModel) = getHelpRepository.update(getHelpModel)

    override fun getHelp(getHelpModel: GetHelpModel, booking: Booking, isPushEnabled: Boolean): Completable {
        val seat = booking.deliveryInfo
        // The request is built when getHelp is called, not on subscribe. Without delivery info the
        // sessionId is empty and every seat field is null; a customer with only a first name gives
        // just that name, and no customer gives a null name.
        val request = GetHelpRequest(
                bookingId = booking.vistaBookingId,
                sessionId = seat?.sessionId ?: "",
                customerName = booking.customer?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") },
                alertCode = getHelpModel.helpTopic.name,
                helpComment = getHelpModel.userComment,
                // Without push the answer can't reach the member, so no token is sent.
                pushTokenInfo = if (isPushEnabled) PushNotificationSubscriptionV2Response(pushService.registrationId, "Android") else null,
                seat = DeliverySeatInfoEntity(seat?.row, seat?.seatNumber, seat?.areaNumber, seat?.columnIndex, seat?.rowIndex))
        // Each subscription sends the request again. tryOnError drops a failure that arrives after
        // the subscriber has disposed, rather than passing it to RxJava's global error handler.
        // Without seat info the expiry is now, so help is offered again at once.
        return Completable.create { emitter ->
            mobileApi.getHelp(request, booking.cinemaId)
                    .done { emitter.onComplete() }
                    .fail { emitter.tryOnError(it) }
        }.doOnComplete { getHelpRepository.updateTime(seat?.endShowtime ?: DateTime.now()) }
    }
}
