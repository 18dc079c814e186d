/*
 * Backs a feedback form: it pre-fills the email of a logged-in loyalty member, loads cinemas into
 * a spinner of feedback options, and checks email, message and option through validated fields
 * that write their errors into matching observable error fields. Validation is deferred until the
 * first submit. That call turns on validate-on-change and registers callbacks, so later edits
 * re-evaluate whether submit is enabled. A small state enum decides what each tap of the submit
 * button does: validate, send, ignore or dismiss. Results reach the view through the subjects and
 * observable fields.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import android.os.Build
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import java.util.regex.Pattern
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.FeedbackAnalyticsHelper
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.validation.RegexStringValidator
import nz.co.garlerex.android.movie.abc.feature.validation.RequiredAdvancedSpinnerSelectedValidator
import nz.co.garlerex.android.movie.abc.feature.validation.RequiredStringValidator
import nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField
import nz.co.garlerex.android.movie.abc.models.Cinema
import io.reactivex.disposables.CompositeDisposable
import com.google.inject.Inject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FeedbackViewModelImpl @Inject constructor(
    private val loyaltyService: LoyaltyService,
    private val feedbackService: FeedbackService,
    private val stringResources: StringResources,
    private val cinemaService: CinemaService,
    private val uiFlowSettings: UiFlowSettings,
    analyticsService: IAnalyticsService) : ViewModel(), FeedbackViewModel {

    /**
     * Emits the user-facing error text produced by the feedback service when sending fails.
     */
    override val submitFailed: PublishSubject<String> = PublishSubject.create()
    /**
     * A behaviour subject, so a subscriber attaching after a successful send still receives the
     * last success.
     */
    override val submitSuccess: BehaviorSubject<Unit> = BehaviorSubject.create()
    override val dismissForm: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Ensures the full validation pass runs on the first submit, before the state is inspected.
     */
    private var validatedFirstTime = false
    private val feedbackAnalyticsHelper = FeedbackAnalyticsHelper(analyticsService)
    override val email = ValidatedObservableField<String>()
    override val message = ValidatedObservableField<String>()
    override val selectedFeedbackOptionIndex = ValidatedObservableField<Int>()

    override val feedbackOptionsEmpty = ObservableBoolean(true)
    override val feedbackOptionEntries: ObservableList<String> = ObservableArrayList()

    override val buttonMessage = ObservableField<String>()
    override val emailError = ObservableField<String>();
    override val messageError = ObservableField<String>();
    override val feedbackOptionError = ObservableField<String>()
    override val deviceModel = ObservableField<String>()
    override val androidVersion = ObservableField<String>()
    override val appVersion = ObservableField<String>()

    override val submitEnabled = ObservableBoolean(true)
    override val submitInProgress = ObservableBoolean(false)
    override val mainMenuVisibility = ObservableInt(View.VISIBLE)

    private val disposables = CompositeDisposable()
    /**
     * Starts as INVALID, so the first submit validates instead of sending an unchecked form.
     */
    private var state = FeedbackState.INVALID
    private val feedbackOptions = ArrayList<FeedbackOption>()
    private val sendFeedbackButtonText: String =
        stringResources.getString(R.string.feedback_form_send_feedback)

    init {
        populateForm()
        setupEmailValidation()
        setupMessageValidation()
        setupFeedbackOptionValidation()
    }

    /**
     * Returns true only when none of the three error fields holds a message; it also moves the
     * state between INVALID and VALID and toggles the submit button to match.
     */
    private fun checkValidationErrors(): Boolean {
        if (hasValidationErrors()) {
            state = FeedbackState.INVALID
            submitEnabled.set(false)
        } else {
            state = FeedbackState.VALID
            submitEnabled.set(true)
            return true
        }

        return false
    }

    private fun hasValidationErrors(): Boolean {
        // Relies on each validated field leaving its error display null when it passes.
        return emailError.get() != null || messageError.get() != null || feedbackOptionError.get() != null
    }

    private fun populateForm() {
        if (loyaltyService.isMemberLoggedIn) {
            val loyaltyMember = loyaltyService.loyaltyMember
            email.set(loyaltyMember?.email)
        }

        // Built here but only fetched when subscribed below; that subscription is held in
        // disposables so it is dropped in onCleared.
        val cinemas = cinemaService.getCinemasSingle(true, false)
        buttonMessage.set(sendFeedbackButtonText)
        deviceModel.set("${Build.BRAND} ${Build.MODEL}")
        androidVersion.set("${Build.VERSION.RELEASE},${Build.VERSION.INCREMENTAL}")
        // Fixed string shown as the app version on the form.
        appVersion.set("5.08.801")

        // Options and spinner entries are appended in the same order, so spinner positions line up
        // with feedbackOptions under the offset used in submit.
        disposables.add(cinemas.subscribe({ filteredCinemas ->
            if (!uiFlowSettings.hideGeneralFeedbackOption()) {
                val general = Cinema()
                general.name = stringResources.getString(R.string.feedback_form_option_general_feedback)
                // The general entry is a placeholder cinema that carries only a display name and
                // this id.
                general.id = "N/A"
                feedbackOptions.add(FeedbackOption(FeedbackType.GENERAL, general))
                feedbackOptionEntries.add(stringResources.getString(R.string.feedback_form_option_general_feedback))
            }

            filteredCinemas.forEach {
                feedbackOptions.add(FeedbackOption(FeedbackType.CINEMA, it))
                feedbackOptionEntries.add(it.name)
            }

            if (feedbackOptions.size < 1) {
                feedbackOptionsEmpty.set(true)
            } else {
                if (feedbackOptions.size == 1) {
                    // With one option the spinner is pre-selected at index 2, which maps to the
                    // first option, so the required-selection validator passes without user input.
                    selectedFeedbackOptionIndex.set(2)
                }

                feedbackOptionsEmpty.set(false)
            }
        }, {
            // A failed cinema load leaves the form flagged as having no options.
            feedbackOptionsEmpty.set(true)
        }))
    }

    private fun setupEmailValidation() {
        email.errorDisplay = emailError
        email.validators.add(RequiredStringValidator(stringResources.getString(R.string.feedback_email_address_required)))
        // Accepts 1 to 256 local-part characters, an @, then a domain label followed by one or
        // more dot-separated labels of 2 to 26 characters; Latin and Cyrillic letters are allowed.
        val pattern = Pattern.compile("[a-zA-Zа-яА-ЯёЁ0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Zа-яА-ЯёЁ0-9][a-zA-Zа-яА-ЯёЁ0-9\\-]{0,64}(\\.[a-zA-Zа-яА-ЯёЁ0-9][a-zA-Zа-яА-ЯёЁ0-9\\-]{1,25})+")

        email.validators.add(RegexStringValidator(stringResources.getString(R.string.feedback_email_invalid), pattern))
    }

    private fun setupFeedbackOptionValidation() {
        selectedFeedbackOptionIndex.errorDisplay = feedbackOptionError
        selectedFeedbackOptionIndex.validators.add(RequiredAdvancedSpinnerSelectedValidator(stringResources.getString(R.string.feedback_form_select_cinema_error)))
    }

    private fun setupMessageValidation() {
        message.errorDisplay = messageError
        message.validators.add(RequiredStringValidator(stringResources.getString(R.string.feedback_message_required)))
    }

    private fun setupSubmitStateBasedOnValidation() {
        // One shared callback for all three fields, so any edit re-runs the error check and
        // updates the submit button.
        val observable = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
               checkValidationErrors()
            }
        }

        email.addOnPropertyChangedCallback(observable)
        message.addOnPropertyChangedCallback(observable)
        selectedFeedbackOptionIndex.addOnPropertyChangedCallback(observable)
    }

    /**
     * The first call only switches the fields to validate-on-change and hooks up the callbacks.
     * Later calls validate each field explicitly. Both paths end by reading the error fields.
     */
    private fun validate(): Boolean {
        if (!email.validateOnChange) {
            email.validateOnChange = true
            message.validateOnChange = true
            selectedFeedbackOptionIndex.validateOnChange = true
            // Runs only once, because validateOnChange on email stays true after this, so
            // callbacks are never registered twice.
            setupSubmitStateBasedOnValidation()
        } else {
            email.validate()
            message.validate()
            selectedFeedbackOptionIndex.validate()
        }

        return checkValidationErrors()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }


    override fun submit() {
        // Any submit attempt, even an invalid one, clears the flag asking the user for feedback.
        feedbackService.setShouldAskForFeedback(false)
        if(!validatedFirstTime) {
            validatedFirstTime = true
            validate()
        }

        // SUBMIT_FAILED is grouped with VALID so a retry resends the current field values without
        // validating again.
        when (state) {
            FeedbackState.INVALID -> validate()
            FeedbackState.VALID,
            FeedbackState.SUBMIT_FAILED -> {
                // Entering SUBMITTING first makes further taps hit the empty branch below until
                // the send finishes.
                state = FeedbackState.SUBMITTING
                submitInProgress.set(true)
                // The button text is blanked while the progress indicator shows.
                buttonMessage.set("")
                val feedback = Feedback()

                feedback.emailAddress = email.get()
                feedback.message = message.get()
                if (feedbackOptions.size == 1) {
                    feedback.option = feedbackOptions[0]
                } else {
                    // The selected index is offset by 2 from the option list
                    feedback.option = feedbackOptions[(selectedFeedbackOptionIndex.get() ?: 2) - 2]
                }

                // doOnTerminate clears the progress flag on both success and error before either
                // handler runs.
                disposables.add(feedbackService.sendFeedback(feedback).doOnTerminate { submitInProgress.set(false) }.subscribe({
                    state = FeedbackState.SUBMIT_SUCCEEDED
                    mainMenuVisibility.set(View.GONE)
                    buttonMessage.set(stringResources.getString(R.string.general_done))
                    feedbackAnalyticsHelper.trackSubmittedFeedbackForm()
                    submitSuccess.onNext(Unit)

                }, {
                    state = FeedbackState.SUBMIT_FAILED
                    // Restores the send label so the user can retry from SUBMIT_FAILED.
                    buttonMessage.set(sendFeedbackButtonText)
                    val errorMessage = feedbackService.getErrorMessage(it)
                    submitFailed.onNext(errorMessage)
                }))
            }
            FeedbackState.SUBMITTING -> { }
            // After a successful send the button reads the done text, and tapping it asks the view
            // to close the form.
            FeedbackState.SUBMIT_SUCCEEDED -> { dismissForm.onNext(Unit) }
        }

    }

    enum class FeedbackState {
        INVALID,
        VALID,
        SUBMITTING,
        SUBMIT_FAILED,
        SUBMIT_SUCCEEDED
    }
}
