/*
 * Keeps the latest loyalty data from LoyaltyRepository, opens a response chooser fragment that
 * matches a message's response type, and sends the user's reply to a message. init must be called
 * to start receiving data. That data is stored and pushed to any content fragment registered
 * through setLoyaltyMessageContentFragment, and dispose ends the subscription. showResponseChooser
 * records the selected message that respond later reads. respond also depends on a chooser passed
 * to setCurrentChooser to show and hide progress.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.TrackingService
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.BaseMessageChooserFragment
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.ListLoyaltyMessageChooserFragment
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.NoneLoyaltyMessageChooserFragment
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.NumberLoyaltyMessageChooserFragment
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser.TextLoyaltyMessageChooserFragment
import nz.co.garlerex.android.movie.abc.feature.pushnotification.NotificationUpdater
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PendingNotificationStorage
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaFragment

import unnamed.MemberMessage as LoyaltyMessage
import unnamed.LoyaltyMessageResponse
import com.google.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable

/**
 * Built through Guice injection; the bus is used only to register this instance during
 * construction and is not kept as a field.
 */
class LoyaltyMessageController
@Inject
constructor(
    private val navigationController: NavigationController,
    private val mPendingNotificationStorage: PendingNotificationStorage,
    private val mNotificationUpdater: NotificationUpdater,
    bus: BusInterface,
    private val mTrackingService: TrackingService,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyService: LoyaltyService
) {

    // Set by setLoyaltyMessageContentFragment and nulled by clearLoyaltyMessageContentFragment;
    // while null, data updates are only stored, not pushed to a screen.
    private var mLoyaltyMessageContentFragment: LoyaltyMessageContentFragment? = null

    /**
     * Last message to be picked
     */
    var selectedMessage: LoyaltyMessage? = null
        private set

    /**
     * Current list of messages for displaying from within Content Fragment
     */
    private var mCurrentLoyaltyData: LoyaltyRepository.LoyaltyData? = null

    // Reply being sent by respond, kept as a field so the success callback can read its
    // MessageData to pick the toast text.
    private var mResponse: LoyaltyMessageResponse? = null
    // Chooser whose progress indicator respond drives; clearCurrentChooser leaves it set, so it
    // holds the last chooser given to setCurrentChooser.
    private var mCurrentChooser: VistaFragment? = null

    private val disposables = CompositeDisposable()

    init {
        bus.register(this)
    }

    // Null until the first emission of the repository stream started in init.
    val messages: Array<LoyaltyMessage>?
        get() = mCurrentLoyaltyData?.messages

    // Each call adds another subscription; once dispose has run, RxJava disposes any newly added
    // subscription at once, so no further data arrives.
    fun init() {
        disposables.add(loyaltyRepository.getLoyaltyDataObservable()
                .subscribe(
                        { this.refreshLoyaltyData(it) },
                        { },
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                )
        )
    }

    fun showResponseChooser(
            message: LoyaltyMessage,
            parent: FragmentActivity
    ) {
        // Uses the message itself as the tracking source.
        showResponseChooser(message, TrackingSource.message(message.MessageId), parent)
    }

    @SuppressLint("CheckResult")
    fun showResponseChooser(
            message: LoyaltyMessage,
            source: TrackingSource,
            parent: FragmentActivity?
    ) {
        //clear notification if any
        clearNotificationForMessageIfAny(message)

        selectedMessage = message
        // Parsed before tracking, so a ResponseDataType that matches no constant throws here.
        // Tracking, navigation and the read mark are then skipped, though the pending notification
        // has already been cleared.
        val t = LoyaltyMessageType.fromString(selectedMessage!!.ResponseDataType)
        mTrackingService.trackMessageOpened(selectedMessage!!.MessageId, source)

        // With an activity the chooser fragment is opened directly; without one the type is handed
        // to NavigationController, e.g. a "Number" message with a null parent calls
        // showLoyaltyMessage(Number).
        when (t) {
            LoyaltyMessageController.LoyaltyMessageType.None -> if (parent != null) {
                openDetails(NoneLoyaltyMessageChooserFragment(), parent)
            } else {
                navigationController.showLoyaltyMessage(t)
            }
            LoyaltyMessageController.LoyaltyMessageType.List -> if (parent != null) {
                openDetails(ListLoyaltyMessageChooserFragment(), parent)
            } else {
                navigationController.showLoyaltyMessage(t)
            }
            LoyaltyMessageController.LoyaltyMessageType.Number -> if (parent != null) {
                openDetails(NumberLoyaltyMessageChooserFragment(), parent)
            } else {
                navigationController.showLoyaltyMessage(t)
            }
            LoyaltyMessageController.LoyaltyMessageType.Text -> if (parent != null) {
                openDetails(TextLoyaltyMessageChooserFragment(), parent)
            } else {
                navigationController.showLoyaltyMessage(t)
            }
        }

        // Only messages without a read date are marked read; the result and any error of that call
        // are ignored.
        if (message.MessageReadDate == null) {
            loyaltyService.markMessageAsRead(
                    message
            ).subscribe({ }, { })
        }
    }

    fun clearLoyaltyMessageContentFragment() {
        mLoyaltyMessageContentFragment = null
    }

    private fun clearNotificationForMessageIfAny(message: LoyaltyMessage) {
        //update notifications if msg in the pending list
        if (mPendingNotificationStorage.remove(message.MessageId)) {
            mNotificationUpdater.update()
        }
    }

    private fun openDetails(
            fragment: BaseMessageChooserFragment,
            parent: FragmentActivity
    ) {
        val man = parent.supportFragmentManager
        // Replaces the main content area and adds the step to the back stack so Back returns to
        // the previous screen.
        man.beginTransaction()
                .replace(R.id.activity_main_content_frame, fragment)
                .addToBackStack(null).commit()
        // Runs the commit immediately rather than later, so the chooser is attached when this
        // method returns.
        man.executePendingTransactions()
    }

    fun setCurrentChooser(currentChooser: VistaFragment) {
        mCurrentChooser = currentChooser
    }

    fun clearCurrentChooser() {
        // Deliberately a no-op: the current chooser is left in place.
    }

    /**
     * Stores the latest loyalty data and refreshes the content fragment, if one is set.
     */
    private fun refreshLoyaltyData(data: LoyaltyRepository.LoyaltyData) {
        mCurrentLoyaltyData = data
        if (mLoyaltyMessageContentFragment != null) {
            mLoyaltyMessageContentFragment!!.refreshMessageList()
        }
    }

    fun setLoyaltyMessageContentFragment(fragment: LoyaltyMessageContentFragment) {
        mLoyaltyMessageContentFragment = fragment
    }

    @SuppressLint("CheckResult")
    fun respond(value: String) {
        mResponse = LoyaltyMessageResponse()
        // Needs selectedMessage set by showResponseChooser, and its MessageId must be a decimal
        // integer string or parseInt throws NumberFormatException.
        mResponse!!.MessageId = Integer.parseInt(selectedMessage!!.MessageId)
        mResponse!!.MessageData = value
        mResponse!!.RecognitionId = selectedMessage!!.RecognitionId

        // The callback passed to doOnSubscribe shows the chooser's progress indicator, so setCurrentChooser
        // must have been called before respond, or this throws a NullPointerException.
        loyaltyRepository.replyToLoyaltyMessage(mResponse!!).doOnSubscribe { d ->
            mCurrentChooser!!.showProgress()
        }
        .subscribe(
             {
                 // On success progress is hidden, the chooser is popped and a toast shown; an
                 // empty value counts as deleting the response, so respond("") shows the deleted
                 // text and respond("7") the replied text.
                 mCurrentChooser!!.hideProgress(0)
                 navigationController.popFragment()
                 navigationController.showToast(
                     if (TextUtils.isEmpty(mResponse!!.MessageData))
                         R.string.loyalty_messages_response_deleted
                     else
                         R.string.loyalty_messages_response_replied
                 )
            },
            { e ->
                mCurrentChooser!!.hideProgress(R.string.label_retry)
                // On failure the chooser stays open with a retry label in place of progress, and
                // an alert is shown.
                navigationController.showCroutonAlert(R.string.loyalty_messages_response_error)
            }
         )

    }

    // Maps a message's ResponseDataType string to the kind of chooser shown for it.
    enum class LoyaltyMessageType private constructor(
            private val mText: String
    ) {
        None("None"), List("List"), Number("Number"), Text(
        "Text"
    );


        companion object {

            /**
             * Case-insensitive match against each constant's text in declaration order: "list" or
             * "LIST" gives List, while null or any other text throws IllegalArgumentException.
             */
            fun fromString(text: String?): LoyaltyMessageType {
                for (b in LoyaltyMessageType.values()) {
                    if (b.mText.equals(text, ignoreCase = true)) {
                        return b
                    }
                }
                throw IllegalArgumentException("No constant with text $text found")
            }
        }
    }

    // Ends only the data subscription from init; the reply and read-mark calls are not added to
    // disposables.
    fun dispose() {
        disposables.dispose()
    }

}
