/*
 * Drives a get-help form for one booking: it holds the form's observable fields, moves them
 * through GetHelpState values and submits the chosen topic and comment for that booking. configure
 * must run first, because it stores the booking id, restores any saved topic and comment from
 * GetHelpService, and jumps to STATE_COMPLETED when help is not available. getHelp loads the
 * booking through BookingsRepository and sends the request. If push notifications are off, it
 * first shows a dialog that either opens system settings or goes on without them. Every state
 * change goes through updateState and configWaitingState, which also set the texts and icon for
 * the completed and error screens.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import android.content.DialogInterface

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.GetHelpService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.Theme
import nz.co.garlerex.android.movie.abc.feature.BaseViewModel
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager
import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryModel
import nz.co.garlerex.android.movie.abc.models.GetHelpModel

import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel.GetHelpState
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic

class GetHelpViewModelImpl @Inject constructor(
        private val stringResources: StringResources,
        private val navigationController: NavigationController,
        private val getHelpService: GetHelpService,
        private val dialogManager: DialogManager,
        private val userNotificationSettings: UserNotificationSettings,
        private val bookingsRepository: BookingsRepository,
        private val loyaltyService: LoyaltyService
) : GetHelpViewModel, BaseViewModel()  {

    /**
     * Rebuilt on each read: true when a topic is selected or the comment is non-null and
     * non-empty; for example STATE_IDLE with comment "late" gives true, while STATE_IDLE with null
     * or "" gives false.
     */
    override val isEnableSubmit: ObservableBoolean
        get() = ObservableBoolean(formState.get() == GetHelpState.STATE_SELECTED || (inputComments.get() != null && inputComments.get() != ""))

    /**
     * Starts idle; only configWaitingState writes it, so isEditingStatue and isFinishedStatus stay
     * in step with it.
     */
    override val formState = ObservableField(GetHelpState.STATE_IDLE)

    override val ongoingDescription: ObservableField<String> = ObservableField()
    override val ongoingTitle: ObservableField<String>  = ObservableField()
    override val inputComments: ObservableField<String> = ObservableField()
    override val isEditingStatue: ObservableBoolean = ObservableBoolean(true)
    override val isFinishedStatus: ObservableBoolean = ObservableBoolean(false)
    override val title: ObservableField<String> = ObservableField()
    override val confirmButtonText: ObservableField<String> = ObservableField()
    override val visibilityChangedEvent = PublishSubject.create<Boolean>()
    override val titleIcon: ObservableInt = ObservableInt(0)
    override val message: ObservableField<String> = ObservableField()
    /**
     * Reset to -1 each time a request is sent from getHelp.
     */
    override var lastSelectedIndex: Int = -1

    /**
     * Set only in configure; getHelp reads it, so calling getHelp before configure throws.
     */
    private lateinit var bookingId: String
    /**
     * Holds the current request or dialog chain so configure and getHelp can cancel it before
     * starting a new one.
     */
    private var disposable: Disposable = CompositeDisposable()
    /**
     * Topic sent with the request; stays OTHER until updateState receives a topic other than
     * UNAVAILABLE.
     */
    private var selectedCategory: GetHelpTopic = GetHelpTopic.OTHER


    private fun configWaitingState(state: GetHelpState) {
        formState.set(state)
        // Enum comparison uses declaration order, so every state declared up to STATE_SELECTED
        // counts as editing and every state from STATE_COMPLETED on counts as finished.
        isEditingStatue.set(state <= GetHelpState.STATE_SELECTED)
        isFinishedStatus.set(state >= GetHelpState.STATE_COMPLETED)
        notifyChange()

        when (state) {
            GetHelpState.STATE_COMPLETED -> {
                ongoingTitle.set(stringResources.getString(R.string.get_help_accepted_title))
                ongoingDescription.set(stringResources.getString(R.string.get_help_accepted_message))
                confirmButtonText.set(stringResources.getString(R.string.general_ok))
                titleIcon.set(R.drawable.ic_get_help_completed)
                // Clears the stored form to an UNAVAILABLE topic and empty comment, so the next
                // configure restores nothing and starts idle.
                getHelpService.updateGetHelpForm(GetHelpModel(GetHelpTopic.UNAVAILABLE, ""))
            }

            GetHelpState.STATE_NETWORK_ERROR -> {
                ongoingTitle.set(stringResources.getString(R.string.get_help_error_title))
                ongoingDescription.set(stringResources.getString(R.string.get_help_error_message))
                confirmButtonText.set(stringResources.getString(R.string.payment_retry))
                titleIcon.set(R.drawable.ic_get_help_error)
            }

            GetHelpState.STATE_RESPONSE_ERROR -> {
                ongoingTitle.set(stringResources.getString(R.string.get_help_error_title))
                ongoingDescription.set(stringResources.getString(R.string.get_help_error_message))
                confirmButtonText.set(stringResources.getString(R.string.general_ok))
                titleIcon.set(R.drawable.ic_get_help_no_response)

            }

            else -> {}
        }
    }

    /**
     * Saves the new comment and keeps the stored topic; if nothing is stored yet, the topic saved
     * is UNAVAILABLE.
     */
    private fun saveComments(comments: String) {
        val form = getHelpService.retrieveGetHelpForm()
        val getHelpForm = form?.run {
            GetHelpModel(form!!.helpTopic, comments)
        } ?: run {
           GetHelpModel(GetHelpTopic.UNAVAILABLE, comments)
        }

        getHelpService.updateGetHelpForm(getHelpForm)
    }

    override fun configure(bookingId: String) {
        // Resets to idle and cancels any request still running from an earlier use of this view
        // model.
        updateState(GetHelpState.STATE_IDLE)
        disposable.dispose()

        title.set(stringResources.getString(R.string.get_help_form_title))
        this.bookingId = bookingId

        if (getHelpService.isGetHelpAvailable) {
            val form = getHelpService.retrieveGetHelpForm()
            form?.let {
                // A stored real topic reopens the form as selected; an UNAVAILABLE topic leaves it
                // idle and keeps the current selectedCategory.
                if (form.helpTopic != GetHelpTopic.UNAVAILABLE) {
                    updateState(GetHelpState.STATE_SELECTED, form.helpTopic)
                }
                else {
                    updateState(GetHelpState.STATE_IDLE, form.helpTopic)
                }

                // An empty stored comment is skipped, so a comment already in inputComments is not
                // cleared.
                form.userComment?.takeIf{ it.isNotEmpty() }?.run { inputComments.set(form.userComment) }
            }
        }
        else {
            updateState(GetHelpState.STATE_COMPLETED)
        }

    }

    override fun confirm() {
        // Only a network error retries the request; after a response error or completion the
        // button just closes the form.
        if (formState.get() == GetHelpState.STATE_NETWORK_ERROR) {
            getHelp()
        }
        else {
            dismiss()
        }
    }

    override fun dismiss() {
        visibilityChangedEvent.onNext(false)
    }

    override fun editMessageRequest() {

        navigationController.showTextEntry(
                ModalTextEntryModel(
                        stringResources.getString(R.string.get_help_form_title),
                        stringResources.getString(R.string.get_help_form_comment_text_entry_placeholder) + "...",
                        inputComments.get(),
                        349,
                        Theme.DARK))
                .subscribe({
                    // After saving the entered text, notifyChange lets bindings read
                    // isEnableSubmit again, since it is computed on each read.
                    inputComments.set(it)
                    saveComments(it)
                    notifyChange()
                }, Functions.ERROR_CONSUMER)
    }

    override fun getHelp() {
        // Cancels any earlier chain so two requests or dialogs never run at once.
        disposable.dispose()
        lastSelectedIndex = -1
        // Refreshes the push setting before it is read below, because the user may have changed it
        // in system settings.
        userNotificationSettings.checkPushEnabledBySystem()
        // The member id is passed only when a loyalty member is logged in; otherwise the booking
        // is fetched with null.
        val loyaltyMemberId = if (loyaltyService.isMemberLoggedIn) loyaltyService.loyaltyMemberId else null

        if (userNotificationSettings.isPushEnabledBySystem) {
            updateState(GetHelpState.STATE_WAITING);

            disposable = bookingsRepository
                    .getBooking(bookingId, loyaltyMemberId)
                    .flatMapCompletable { booking ->
                        getHelpService
                                .getHelp(GetHelpModel(selectedCategory, inputComments.get()), booking)
                    }
                    .subscribeBy (
                            onError = { Error ->
                                System.out.print(Error.message)
                                updateState(GetHelpState.STATE_NETWORK_ERROR)
                            },
                            onComplete = {
                                updateState(GetHelpState.STATE_COMPLETED)
                            }
                    )

        }
        else {
            // May need to offer user a prompt to allow push notification:
            val appName = stringResources.getString(R.string.app_name)
            val title = stringResources.getString(R.string.get_help_allow_push_prompt_title, appName)
            val message = stringResources.getString(R.string.get_help_allow_push_prompt_message, appName)
            val buttonYes = stringResources.getString(R.string.open_settings)
            val buttonNo = stringResources.getString(R.string.no_thanks)

            disposable = dialogManager.showAlertDialog(title, message, buttonYes, buttonNo)
                    .doOnSuccess {
                        if (it.toInt() == DialogInterface.BUTTON_POSITIVE) {
                            navigationController.gotoSystemNotificationSettings()
                            // Throwing inside doOnSuccess ends the chain with an error, so no
                            // request is sent while the user is in settings; onError matches this
                            // message and leaves the state unchanged.
                            throw Throwable("setting")
                        }
                    }
                    .flatMap {
                        // Reached only when the dialog was not answered with the positive button;
                        // the request then goes ahead without push, passing the current push
                        // setting.
                        updateState(GetHelpState.STATE_WAITING)
                        bookingsRepository.getBooking(bookingId, loyaltyMemberId)
                    }
                    .flatMapCompletable { booking ->
                        getHelpService
                                .getHelp(GetHelpModel(selectedCategory, inputComments.get()), booking, userNotificationSettings.isPushEnabledBySystem)
                    }.subscribeBy (
                            onError = { Error ->
                                if (Error.message != "setting") {
                                    // Errors other than the "setting" abort show the retryable
                                    // network error screen.
                                    updateState(GetHelpState.STATE_NETWORK_ERROR)
                                }
                            },
                            onComplete = {
                                updateState(GetHelpState.STATE_COMPLETED)
                            }
                    )
        }
    }

    override fun updateState (formState: GetHelpState, selectedCategory: GetHelpTopic) {
        configWaitingState(formState)
        // UNAVAILABLE never overwrites the chosen topic, so state-only updates keep the earlier
        // selection.
        if (selectedCategory != GetHelpTopic.UNAVAILABLE) {
            this.selectedCategory = selectedCategory
        }
    }
}
