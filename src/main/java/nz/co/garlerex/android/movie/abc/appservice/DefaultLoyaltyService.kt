/*
 * Provides the app's loyalty operations by reading member state from local storage and sending
 * network work to the loyalty repository, adding side effects such as clearing caches, deleting
 * bookings and posting events. Construction subscribes to the repository's loyalty data and
 * session token streams to keep the latest values in fields, registers on the event bus, and
 * captures the member photo stream. Message and item lookups first check the stored copies and
 * otherwise wait for a logged-in emission before fetching. Whether the member is logged in decides
 * which stored messages are used: the member's or the anonymous member's.
 */
package nz.co.garlerex.android.movie.abc.appservice

import java.io.File
import nz.co.garlerex.android.framework.odata.exceptions.NotFoundException
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.eventbus.events.LoyaltyMemberLoggedOutEvent
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageController
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithUserSessionIdRetry
import nz.co.garlerex.android.movie.abc.utils.MemberBalanceUtils
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get
import io.reactivex.Single as ApiCall
import io.reactivex.Completable as ApiTask
import com.google.inject.Inject
import unnamed.Logger
import org.joda.time.DateTime
import unnamed.LoyaltyMember
import unnamed.TicketItem as LoyaltyMemberItem
import unnamed.TicketCatalog
import unnamed.MemberMessage as LoyaltyMessage
import unnamed.MemberActivity
import io.reactivex.Observable as Observable2
import unnamed.StringUtils2
import io.reactivex.rxkotlin.subscribeBy

class DefaultLoyaltyService @Inject constructor(
    private val loyaltyStorage: LoyaltyMemberStorage,
    private val loyaltySettings: LoyaltySettings,
    private val userSessionManager: UserSessionManager,
    private val loyaltyMessageController: LoyaltyMessageController,
    private val loyaltyRepository: LoyaltyRepository,
    private val filmRepository: FilmRepository,
    private val bookingsRepository: BookingsRepository,
    private val bus: BusInterface
) :
    LoyaltyService {
    /**
     * Replaced by each emission of the loyalty data stream subscribed in init; stays null until
     * the first emission.
     */
    private var currentMemberData: LoyaltyRepository.LoyaltyData? = null
    /**
     * Follows the session token stream: an empty Optional gives null, and an error on that stream
     * resets it to null.
     */
    override var loyaltySessionToken: String? = null
    override val memberPhoto: Observable2<Optional<File>>?

    init {
        // Errors here are only logged, and after an error the stream stops updating
        // currentMemberData.
        loyaltyRepository
            .getLoyaltyDataObservable()
            .subscribeBy(
                onError = { Logger.e(it) },

                onNext = {
                    currentMemberData = it
                }
            )

        loyaltyRepository
            .getUserSessionToken()
            .subscribeBy(
                onError = {
                    Logger.e(it)

                    loyaltySessionToken = null
                },
                onNext = {
                    loyaltySessionToken = it.get()?.loyaltySessionToken
                }
            )
        // Registration happens in the constructor, so the instance receives bus events from the
        // moment it is created.
        bus.register(this)
        memberPhoto = loyaltyRepository.getMemberPhoto()
    }

    override fun attemptLoginForCreatedMember(newMember: LoyaltyMember): ApiCall<LoyaltyMember> {
        return loyaltyRepository.attemptLoginForCreatedMember(newMember)
    }

    override fun changeMemberPassword(member: LoyaltyMember, oldPassword: String): ApiCall<Boolean> {
        // The lambda receives the session object from the user session manager, and its
        // userSessionId is passed through to the repository call.
        return userSessionManager.sendWithUserSessionIdRetry {
            loyaltyRepository.changeMemberPassword(member, oldPassword, it.userSessionId)
        }
    }

    override fun clearAnonymousMember(): ApiTask {
        // The storage check runs inside the Single, so it is evaluated at subscription time rather
        // than when this method is called; with no stored anonymous member the task completes
        // without touching the repository.
        return ApiCall.create<Boolean> { emitter ->
            emitter.onSuccess(loyaltyStorage.anonymousLoyaltyMember != null)
        }.flatMapCompletable {
            if (it) loyaltyRepository.clearAnonymousMember()
            else ApiTask.complete()
        }
    }

    override fun createNewMemberAndLogin(newMember: LoyaltyMember): ApiCall<LoyaltyMember> {
        // Login runs only after creation succeeds, and it uses the caller's newMember rather than
        // the value emitted by createNewMember; a creation error skips login.
        return loyaltyRepository.createNewMember(newMember).flatMap {
            attemptLoginForCreatedMember(newMember)
        }
    }

    override val anonymousMember: LoyaltyMember?
        get() = loyaltyStorage.anonymousLoyaltyMember

    override val anonymousMemberMessages: Array<LoyaltyMessage>?
        get() = loyaltyStorage.anonymousMemberMessages

    override val currentLoyaltyMember: LoyaltyMember?
        get() = loyaltyMember ?: anonymousMember

    override val currentLoyaltyMemberId: String?
        get() = this.currentLoyaltyMember?.memberId

    override val defaultBalanceTypeRedemptionRate: Double
        get() {
            val memberBalance = MemberBalanceUtils.getDefaultMemberBalance(
                loyaltyMember?.balanceList
            )
            // Falls back to 0.0 when there is no member, no default balance, or no redemption
            // rate.
            return memberBalance?.redemptionRate?.toDouble() ?: 0.0
        }

    override fun getLoyaltyBalance(balanceTypeId: String?): Double? {
        val balanceList = loyaltyMember?.balanceList

        // A null or empty balance list gives null before any matching.
        if (balanceList.isNullOrEmpty()) {
            return null
        }

        // Returns the first match. For balances [A default 10, B 5], id "B" gives 5, a null or
        // empty id gives 10, and id "C" gives null.
        for (b in balanceList) {
            // Without a balance type the default balance is used
            if (StringUtils2.isNullOrEmpty(balanceTypeId)) {
                if (b.isDefault) {
                    return b.balance
                }
            } else if (balanceTypeId == b.balanceTypeId) {
                return b.balance
            }
        }

        return null
    }

    override val loyaltyMember: LoyaltyMember?
        get() = loyaltyStorage.loyaltyMember

    override val loyaltyMemberId: String?
        get() = loyaltyStorage.loyaltyMemberId

    override fun getLoyaltyMemberItemForIdAsync(recognitionId: String?): ApiCall<LoyaltyMemberItem> {
        if (recognitionId == null) {
            return ApiCall.error(NotFoundException())
        }

        // A stored catalog answers immediately; otherwise the call waits until a logged-in
        // emission arrives and then fetches the items.
        val loyaltyItemFromCache = getLoyaltyItemFromCache(recognitionId)

        return if (loyaltyItemFromCache != null) {
            ApiCall.just(loyaltyItemFromCache)
        } else {
            loggedInEvent().flatMap {
                loyaltyRepository.getLoyaltyItems()
            }.map {
                // A throw inside map becomes an onError carrying NotFoundException.
                it.all.find { item -> item.recognitionID == recognitionId } ?: throw NotFoundException()
            }
        }
    }

    override val loyaltyMemberItems: TicketCatalog?
        get() = loyaltyStorage.loyaltyMemberItems

    override val loyaltyMemberMessages: Array<LoyaltyMessage>?
        get() = loyaltyStorage.loyaltyMemberMessages

    override fun getLoyaltyMessageForIdAsync(messageId: String?): ApiCall<LoyaltyMessage> {
        if (messageId == null) {
            return ApiCall.error(NotFoundException())
        }

        // The cache consulted depends on login state, so an anonymous user's messages can also be
        // found here.
        val loyaltyMessageFromCache = getLoyaltyMessageFromCache(messageId)

        return if (loyaltyMessageFromCache != null) {
            ApiCall.just(loyaltyMessageFromCache)
        } else {
            loggedInEvent().flatMap {
                loyaltyRepository.getLoyaltyMessages()
            }.map {
                it.find { message -> message.MessageId == messageId } ?: throw  NotFoundException()
            }
        }
    }

    override val paymentBalanceTypeRedemptionRate: Double
        get() {
            val memberBalance = MemberBalanceUtils.getPaymentMemberBalance(
                loyaltyMember?.balanceList
            )
            // Same fallback to 0.0 as the default balance rate, but for the payment balance type.
            return memberBalance?.redemptionRate?.toDouble() ?: 0.0
        }

    override val unreadMessageCount: Int
        get() {
            // Uses the logged-in member's messages, otherwise the anonymous member's messages if
            // one exists; with neither, the count is 0.
            val memberMessages: Array<LoyaltyMessage>? = if (isMemberLoggedIn) {
                loyaltyMemberMessages
            } else if (anonymousMember != null) {
                anonymousMemberMessages
            } else null

            // Counts messages with no read date, so three messages with one marked read give 2.
            return if (!memberMessages.isNullOrEmpty()) {
                (memberMessages).filter {
                    it.MessageReadDate == null
                }.count()
            } else 0
        }

    override val userSessionIdIfUserIsLoggedIn: String?
        get() = if (isMemberLoggedIn) {
            userSessionManager.storedUserSessionId
        } else null

    override val isMemberLoggedIn: Boolean
        get() {
            return loyaltyStorage.isMemberLoggedIn
        }

    override fun loginLoyaltyMember(login: String, password: String): ApiCall<LoyaltyMember> {
        // The film cache is cleared only after a successful login; a failed login leaves it
        // untouched.
        return loyaltyRepository.loginLoyaltyMember(login, password).doOnSuccess {
            filmRepository.clearCache()
        }
    }

    override fun logoutLoyaltyMember(): ApiTask {
        // Bookings are deleted before the event is posted, so subscribers handle the logout with
        // the bookings already gone.
        return loyaltyRepository.logoutLoyaltyMember(true).doOnComplete {
            bookingsRepository.deleteAllBookings()
            bus.post(LoyaltyMemberLoggedOutEvent())
        }
    }

    override fun markMessageAsRead(loyaltyMessage: LoyaltyMessage): ApiTask {
        // The local update uses the controller's selectedMessage, not the argument; with nothing
        // selected, stored messages are left unchanged.
        return loyaltyRepository.markMessageAsRead(loyaltyMessage).doOnComplete {
            val message = loyaltyMessageController.selectedMessage
            if (message != null) {
                val messageId = message.MessageId
                updateStoredMessageAsRead(messageId, message.RecognitionId)
            }
        }.doOnError {
            // Errors are logged and still passed on to the subscriber.
            Logger.e(it)
        }
    }

    override fun reloadLoyaltyItems(): ApiTask {
        // The refreshed details are discarded, and only completion or failure reaches the caller.
        return loyaltyRepository.refreshCurrentLoyaltyMemberDetails().toCompletable()
    }

    override fun shouldFetchSavedCards(): Boolean {
        // Requires a stored logged-in member; an anonymous member alone does not qualify.
        return loyaltyMember != null && loyaltySettings.cardWalletEnabled
    }

    override fun trackMemberActivities(activities: List<MemberActivity>?): ApiTask {
        return loyaltyRepository.trackMemberActivities(activities)
    }

    override fun updateLoyaltyMember(member: LoyaltyMember): ApiCall<Boolean> {
        return userSessionManager.sendWithUserSessionIdRetry {
            loyaltyRepository.updateLoyaltyMember(member, it.userSessionId)
        }
    }

    private fun getLoyaltyItemFromCache(recognitionId: String): LoyaltyMemberItem? {
        // Returns null when no catalog is stored or no item has that recognition ID.
        return loyaltyMemberItems?.all?.find {
            it.recognitionID == recognitionId
        }
    }

    private fun getLoyaltyMessageFromCache(messageId: String): LoyaltyMessage? {
        return getLoyaltyMessagesFromCache()?.find {
            it.MessageId == messageId
        }
    }

    private fun getLoyaltyMessagesFromCache(): Array<LoyaltyMessage>? {
        // Unlike unreadMessageCount, this does not check that an anonymous member exists before
        // reading anonymous messages.
        return if (isMemberLoggedIn) loyaltyMemberMessages else anonymousMemberMessages
    }

    // Emits the first loyalty data that reports a logged-in member
    private fun loggedInEvent(): ApiCall<LoyaltyRepository.LoyaltyData> {
        // If the stream completes without a logged-in emission, singleOrError signals an error
        // instead of emitting; while logged out the call simply waits.
        return loyaltyRepository.getLoyaltyDataObservable()
            .filter { it.loggedIn }
            .take(1)
            .singleOrError()
    }

    /**
     * Saves the updated array back to the store matching the current login state. The stored array
     * must be non-null, because the !! throws NullPointerException otherwise.
     */
    private fun updateStoredMessageAsRead(messageId: String, recognitionId: Int) {
        if (isMemberLoggedIn) {
            val loyaltyMessages = loyaltyMemberMessages
            loyaltyStorage.putLoyaltyMemberMessages(
                updateMessageInListAsRead(messageId, recognitionId, loyaltyMessages!!)
            )
        } else {
            // With no anonymous member, nothing is written.
            if (anonymousMember != null) {
                val loyaltyMessages = anonymousMemberMessages
                loyaltyStorage.putAnonymousMemberMessages(
                    updateMessageInListAsRead(messageId, recognitionId, loyaltyMessages!!)
                )
            }
        }
    }

    /**
     * Mutates the array in place and returns the same instance.
     */
    private fun updateMessageInListAsRead(
        messageId: String,
        recognitionId: Int,
        loyaltyMessages: Array<LoyaltyMessage>
    ): Array<LoyaltyMessage> {
        for (message in loyaltyMessages) {
            // Both ids must match; only the first match gets the current time as its read date,
            // and with no match the array is returned unchanged.
            if (message.MessageId == messageId && message.RecognitionId == recognitionId) {
                message.MessageReadDate = DateTime()
                break
            }
        }

        return loyaltyMessages
    }
}
