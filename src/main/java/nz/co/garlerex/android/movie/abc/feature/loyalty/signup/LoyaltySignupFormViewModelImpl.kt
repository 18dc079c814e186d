/*
 * Runs a loyalty sign-up form: it loads the form fields, keeps track of whether every field and
 * the terms checkbox are valid, and on the button press either creates the member and logs in or
 * retries only the login. configure must run first, because it resets the shared observable state,
 * starts the stream that enables fields and sets the button text, builds the header and then calls
 * loadForm. formActivityInProgress and formFailedLogin together decide whether fields are editable
 * and whether onButtonClick submits or retries. Results reach the view through navigation,
 * firstErrorElement and errorPresenter, and every subscription is held in one CompositeDisposable
 * that onCleared disposes.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.feature.application.NavigationControllerImpl
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation.LoginFinished
import nz.co.garlerex.android.movie.abc.feature.loyalty.services.LoyaltyMemberDetailsService
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnService
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.toRx

class LoyaltySignupFormViewModelImpl @Inject constructor(
    private val loyaltyMemberDetailsService: LoyaltyMemberDetailsService,
    private val loyaltyService: LoyaltyService,
    private val loyaltySettings: LoyaltySettings,
    private val stringResources: StringResources,
    private val navigationController: NavigationControllerImpl,
    private val socialSignOnService: SocialSignOnService,
    private val errorPresenter: IErrorPresenter
) : ViewModel(), LoyaltySignupFormViewModel {

    /**
     * Starts as LOADING; loadForm sets it to LOADED on success or FAILED on error.
     */
    override val formState: ObservableField<SignupFormLoadingState> = ObservableField(SignupFormLoadingState.LOADING)

    /**
     * Stays empty until loadForm succeeds, and submitForm returns early while it is empty.
     */
    override val formElements: BehaviorSubject<List<FormElement<*>>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Starts true, but configure sets it to false.
     */
    override val formActivityInProgress = ObservableBoolean(true)

    /**
     * Assigned only in configure, so reading it before configure runs throws.
     */
    override lateinit var header: FormHeader
    override val buttonText = ObservableField<String>()
    override val formIsValid = ObservableBoolean()
    override val termsAndConditionsChecked = ObservableBoolean()
    override val showTermsAndConditionError = ObservableBoolean()
    /**
     * Emits the index of the first invalid field, counted in form order; nothing is emitted when
     * only the terms checkbox fails.
     */
    override val firstErrorElement = PublishSubject.create<Int>()
    override val navigation = PublishSubject.create<LoyaltyLoginNavigation>()
    /**
     * Set to true when the member was created but the login failed; this switches the button to
     * retry mode and locks the fields.
     */
    private var formFailedLogin = BehaviorSubject.createDefault(false)

    /**
     * A var so that configure can replace an instance that onCleared has already disposed.
     */
    private var disposable = CompositeDisposable()

    /**
     * The LOYALTY method gets a plain heading with the signup layout; any other method gets a
     * title and description formatted with its issuerName and the update layout.
     */
    private fun createFormHeader(): FormHeader {
        val signInMethod = socialSignOnService.currentlySelectedSignInMethod
        return if (signInMethod == SignInMethod.LOYALTY) {
            FormHeader(HeadingFormElement(), R.layout.form_header_signup)
        } else {
            val title = stringResources.getString(R.string.social_sign_on_sign_up_with_external_provider_title, signInMethod.issuerName)
            val description = stringResources.getString(R.string.social_sign_on_sign_up_with_external_provider_description, signInMethod.issuerName)
            FormHeader(HeadingFormElement(title, description), R.layout.form_header_update)
        }
    }

    /**
     * Maps a failure to a user message. The two login-failure reasons also set formFailedLogin, so
     * the next click retries. UNKNOWN builds its own text and appends the exception message on a
     * new line. VALIDATION_FAILURE, MEMBER_EXISTS and USERNAME_IN_USE show nothing here. Any other
     * exception type gets the generic signing-up message.
     */
    private fun handleCreateLoginError(e: Throwable) {
        var errorMessage: String? = null
        val errorMessageId: Int? = if (e is LoyaltyCreateMemberException) {
            when (e.reason) {
                LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_NETWORK -> {
                    formFailedLogin.onNext(true)
                    R.string.loyalty_created_member_but_login_failed_network
                }
                LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_UNKNOWN -> {
                    formFailedLogin.onNext(true)
                    R.string.loyalty_created_member_but_login_failed_other
                }
                LoyaltyCreateMemberExceptionReason.NETWORK_ERROR ->
                    R.string.message_generic_network_error
                LoyaltyCreateMemberExceptionReason.LOYALTY_UNSUPPORTED ->
                    R.string.loyalty_signup_validation_error_unsupported
                LoyaltyCreateMemberExceptionReason.UNKNOWN -> {
                    errorMessage = stringResources.getString(R.string.loyalty_signup_validation_error_signing_up) +
                        if (e.message.isNullOrEmpty()) "" else "\n${e.message}"
                    null
                }
                LoyaltyCreateMemberExceptionReason.VALIDATION_FAILURE,
                LoyaltyCreateMemberExceptionReason.MEMBER_EXISTS,
                LoyaltyCreateMemberExceptionReason.USERNAME_IN_USE ->
                    null
            }
        } else {
            R.string.loyalty_signup_validation_error_signing_up
        }
        // A resource id replaces any built text; UNKNOWN returns a null id, so the text it built
        // is kept.
        if (errorMessageId != null) {
            errorMessage = stringResources.getString(errorMessageId)
        }
        errorMessage?.let {
            errorPresenter.showErrorLong(it)
        }
    }

    /**
     * Retry path: rebuilds the member object from the current fields and calls only the login
     * method for the selected sign-in method; no member is created.
     */
    private fun retryLogin() {
        val formFields = formElements.value ?: emptyList()
        val signupObject = loyaltyMemberDetailsService.generateLoyaltyMemberObject(formFields)

        val login = if (socialSignOnService.currentlySelectedSignInMethod == SignInMethod.LOYALTY) {
            loyaltyService.attemptLoginForCreatedMember(signupObject)
        } else {
            socialSignOnService.attemptLoginForCreatedMember()
        }
            .doOnEvent { _, _ ->
                formActivityInProgress.set(false)
            }
            .subscribe({
                // Success handling is the same as in submitForm: login is completed with
                // isSignupPathway false, then LoginFinished(true) is emitted.
                socialSignOnService.onLoginComplete(isSignupPathway = false)
                navigation.onNext(LoginFinished(true))
            }, ::handleCreateLoginError)
        // Added so that onCleared cancels a retry that is still running.
        disposable.add(login)
    }

    /**
     * Forces validation on every field, then creates the member and logs in only if every field
     * and the terms checkbox are valid.
     */
    private fun submitForm() {
        val formFields = formElements.value

        if (formFields == null || formFields.isEmpty()) return

        // The checkbox is read once at click time; if it is unchecked, the terms error is shown
        // right away.
        val termsAndConditionsValidation = if (termsAndConditionsChecked.get()) {
            ValidationState.Valid
        } else {
            showTermsAndConditionError.set(true)
            ValidationState.Invalid(stringResources.getString(R.string.loyalty_signup_validation_error_accept_tnc))
        }

        // Built before validation but used only when everything is valid.
        val signupObject = loyaltyMemberDetailsService.generateLoyaltyMemberObject(formFields)

        // zip waits until every field's forced validation has completed and collects the results
        // in field order.
        val submit = Single
            .zip(formFields.map { it.forceValidation() }) {
                it
            }
            .flatMap {
                // The terms state is appended last. For example, fields [Valid, Invalid, Valid]
                // plus Valid terms give index 1.
                val validationResult = it.asList().plus(termsAndConditionsValidation)
                val firstInvalidItem = validationResult.indexOfFirst {
                    it is ValidationState.Invalid
                }

                if (firstInvalidItem == -1) {
                    if (socialSignOnService.currentlySelectedSignInMethod == SignInMethod.LOYALTY) {
                        loyaltyService.createNewMemberAndLogin(signupObject)
                    } else {
                        socialSignOnService.createNewMemberAndLogin(signupObject)
                    }
                } else {
                    // The terms entry sits at the last index, so if it is the only failure no
                    // field index is emitted; its error flag was already set above.
                    if (firstInvalidItem < validationResult.size -1)
                            firstErrorElement.onNext(firstInvalidItem)
                    // VALIDATION_FAILURE shows no message in handleCreateLoginError, so the user
                    // sees the errors on the fields instead.
                    Single.error<ValidationState.Invalid>(LoyaltyCreateMemberException(
                            LoyaltyCreateMemberExceptionReason.VALIDATION_FAILURE))
                }
            }
            .doOnEvent { _, _ ->
                formActivityInProgress.set(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                socialSignOnService.onLoginComplete(isSignupPathway = false)
                navigation.onNext(LoginFinished(true))
            }, ::handleCreateLoginError)
        disposable.add(submit)
    }

    /**
     * Fields are enabled and editable only when nothing is in progress and no login has failed.
     * The button text is empty while busy, shows the retry label after a failed login, and shows
     * the signup label otherwise.
     */
    private fun updateState(isInProgress: Boolean, failedLogin: Boolean) {
        (formElements.value ?: emptyList()).forEach { element ->
            element.isEnabled.set(!isInProgress && !failedLogin)
            element.isEditable.set(!isInProgress && !failedLogin)
        }

        buttonText.set(
            when {
                isInProgress -> ""
                failedLogin -> stringResources
                    .getString(R.string.loyalty_created_member_but_login_failed_retry_button_label)
                else -> stringResources.getString(R.string.loyalty_login_signup)
            }
        )
    }

    override fun configure() {
        // Keeps the current container unless onCleared has disposed it.
        disposable = if (disposable.isDisposed) CompositeDisposable() else disposable

        // combineLatest reruns updateState whenever either source changes, once both have emitted.
        val inProgressStream = Observable.combineLatest(formActivityInProgress.toRx(), formFailedLogin) { inProgress, failedLogin ->
            updateState(inProgress, failedLogin)
        }.subscribe {}

        disposable.add(inProgressStream)

        // These resets run after the stream above is subscribed, so the reset values pass through
        // updateState.
        formIsValid.set(false)
        formActivityInProgress.set(false)
        termsAndConditionsChecked.set(false)
        formElements.onNext(emptyList())
        formFailedLogin.onNext(false)
        showTermsAndConditionError.set(false)
        header = createFormHeader()
        // Unchecking the box shows the terms error; checking it hides the error.
        val termsAndConditionValidationStream = termsAndConditionsChecked.toRx().subscribe {
            showTermsAndConditionError.set(!it)
        }
        disposable.add(termsAndConditionValidationStream)

        // Check for automatic create member failure
        socialSignOnService.automaticCreateMemberError?.let {
            // Uses the same mapping, so a login-failure reason here opens the form in retry mode.
            handleCreateLoginError(it)
        }

        loadForm()
    }

    override fun loadForm() {
        formState.set(SignupFormLoadingState.LOADING)
        val form = loyaltyMemberDetailsService.getSignupFormFields()
            .subscribe({ formFields ->

                val termsAndConditions = termsAndConditionsChecked.toRx().map {
                    // The message is empty because only validity matters for formIsValid.
                    if (it) ValidationState.Valid else ValidationState.Invalid("")
                }

                // Holds each field's validation stream, with the terms stream last.
                val requiredFields = formFields.map { it.validationState }.plus(termsAndConditions)

                // For sign-in methods other than LOYALTY, fields that already hold a value are
                // validated at once, so prefilled values count toward formIsValid.
                if (socialSignOnService.currentlySelectedSignInMethod != SignInMethod.LOYALTY) {
                    formFields.forEach {
                        if (it.input.get() != null)
                            it.forceValidation(true)
                    }
                }
                // combineLatest emits only after every stream has emitted, and formIsValid becomes
                // true only when all of them are Valid.
                Observable.combineLatest(requiredFields) {
                    val areAllFormElementsValid = it.all { it == ValidationState.Valid }
                    areAllFormElementsValid
                }
                    .subscribe {
                        formIsValid.set(it)
                    }.let {
                        // Each call to loadForm adds another validity subscription to the same
                        // container.
                        disposable.add(it)
                    }

                // The fields are published after the validity wiring is in place, and LOADED is
                // set last.
                formElements.onNext(formFields)
                formState.set(SignupFormLoadingState.LOADED)
            }, {
                formState.set(SignupFormLoadingState.FAILED)
            })

        disposable.add(form)
    }

    override fun onBack() {
        // Leaving the form clears any partial social sign-on state.
        socialSignOnService.clearSocialSignOnPartialState()
    }

    /**
     * Marks the form busy first, which through the progress stream disables the fields and blanks
     * the button; formFailedLogin then picks retry or submit.
     */
    override fun onButtonClick() {
        formActivityInProgress.set(true)

        if (formFailedLogin.value.orFalse()) {
            retryLogin()
        } else  {
            submitForm()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends every stream; if configure runs again later, it creates a new container.
        disposable.dispose()
    }

    /**
     * Opens the terms URL in a web view only when it is non-null and not blank.
     */
    override fun showTermsAndConditions() {
        loyaltySettings.signupTermsAndConditionsUrl?.let {
            if (it.isNotBlank()) {
                navigationController.showWebView(it, true)
            }
        }
    }
}
