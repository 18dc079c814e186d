/*
 * Backs the loyalty login screen and the flow that links an external sign-in method to a loyalty
 * account. configure() must run first: it fills the bindable fields from LoyaltySettings and the
 * currently selected sign-in method, and it attaches the callbacks that keep isLoginFormValid in
 * step with username and password. login() sends the credentials through LoyaltyService and shows
 * progress on a BehaviorSubject. It then either reports an error through the error presenter or
 * tells SocialSignOnService the login is complete and emits a navigation event. Navigation goes
 * out through a PublishSubject or, for web pages, straight through the navigation controller.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SignUpOption
import nz.co.garlerex.android.movie.abc.feature.application.NavigationControllerImpl
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnService
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import io.reactivex.subjects.PublishSubject as EventSubject
import io.reactivex.subjects.BehaviorSubject as StateSubject

/// Login screen for loyalty members, also used to link an external sign in method to loyalty
class LoyaltyLoginViewModelImpl @Inject constructor(
        private val loyaltySettings: LoyaltySettings,
        private val stringResources: StringResources,
        private val navigationController: NavigationControllerImpl,
        private val loyaltyService: LoyaltyService,
        private val errorPresenter: IErrorPresenter,
        private val socialSignOnService: SocialSignOnService
): ViewModel(),LoyaltyLoginViewModel {

    override var description: String? = null
    override var showTitle: Boolean = false
    override var title: String? = null
    override val isForgotPasswordAvailable = ObservableBoolean()
    override val forgotPasswordUrl = ObservableField<String>()
    override val isSignUpAvailable = ObservableBoolean()
    override val isLoginFormValid = ObservableBoolean(false)
    /**
     * A BehaviorSubject that starts at false, so a new subscriber gets the current progress state
     * at once.
     */
    override val isLoginActivityInProgress = StateSubject.createDefault(false)
    override val isEmailSignIn = ObservableBoolean()
    override val isKeyboardVisible = ObservableBoolean(false)
    override val usernameHintText = ObservableField<String>()
    override val username = ObservableField<String>()
    override val password = ObservableField<String>()
    /**
     * A PublishSubject, so only subscribers present when an event is emitted receive it; earlier
     * events are not replayed.
     */
    override val navigation = EventSubject.create<LoyaltyLoginNavigation>()

    /// Used to check if the login button should be enabled
    private fun updateLoginFormValidity() {
        // For example, username "a" with a null password gives false, and both non-empty gives
        // true; a username of only spaces still counts as filled, because trimming happens later
        // in login().
        isLoginFormValid.set(!(username.get().isNullOrEmpty() || password.get().isNullOrEmpty()))
    }

    override fun configure() {
        // The value read here also picks the username hint on the next line: the email placeholder
        // or the username hint.
        this.isEmailSignIn.set(this.loyaltySettings.signInUsingEmail)
        this.usernameHintText.set(this.stringResources.getString(
                if(isEmailSignIn.get()) R.string.loyalty_login_email_address_placeholder
                else R.string.loyalty_login_hint_username))

        val validationObserver = object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateLoginFormValidity()
            }
        }
        // Both fields are cleared before the callbacks are attached, so these two sets do not
        // recompute validity.
        username.set(null)
        password.set(null)
        username.addOnPropertyChangedCallback(validationObserver)
        password.addOnPropertyChangedCallback(validationObserver)

        this.forgotPasswordUrl.set(this.loyaltySettings.resetPasswordUrl)
        // A null or empty reset URL hides the forgot-password option.
        this.isForgotPasswordAvailable.set(!this.forgotPasswordUrl.get().isNullOrEmpty())

        // Sign-up is offered only when an option is configured and the plain loyalty method is
        // selected, so the linking flow never shows it.
        isSignUpAvailable.set(this.loyaltySettings.signUpOption != SignUpOption.NONE &&
            socialSignOnService.currentlySelectedSignInMethod == SignInMethod.LOYALTY)

        val signInMethod = socialSignOnService.currentlySelectedSignInMethod
        // show the title and description only when linking an external sign in method to loyalty
        if(signInMethod == SignInMethod.LOYALTY) {
            // In the loyalty case, title and description are left as they are; only the flag hides
            // them.
            showTitle = false
        } else {
            showTitle = true
            // The issuer name of the external method fills the placeholder in both the title and
            // the description strings.
            title = stringResources.getString(R.string.social_sign_on_link_external_provider_to_loyalty_title, signInMethod.issuerName)
            description = stringResources.getString(R.string.social_sign_on_link_external_provider_to_loyalty_description, signInMethod.issuerName)
        }
    }

    override fun launchForgotPassword() {
        // The flag is set in configure(), so nothing happens until configure() has run with a
        // non-empty reset URL.
        if(isForgotPasswordAvailable.get()) {
            navigationController.showWebView(loyaltySettings.resetPasswordUrl, true)
        }
    }

    override fun launchSignUp() {
        if(isSignUpAvailable.get()) {
            val signUpUrl = loyaltySettings.externalSignUpURL
            // A null or empty external URL routes to the native sign-up page through a navigation
            // event; otherwise the URL opens in a web view.
            if(signUpUrl.isNullOrEmpty()) {
                navigation.onNext(LoyaltyLoginNavigation.NavSignUpPage)
            } else {
                navigationController.showWebView(signUpUrl, true)
            }
        }
    }

    override fun login() {
        // Only the username is trimmed; the password is sent exactly as it was typed.
        val username = this.username.get()!!.trim()
        val password = this.password.get()

        if (password != null) {
            isLoginActivityInProgress.onNext(true)

            // doFinally clears the progress flag after either success or error. On success,
            // SocialSignOnService is told first and LoginFinished(true) is emitted after it.
            loyaltyService.loginLoyaltyMember(username, password)
                .doFinally { isLoginActivityInProgress.onNext(false) }
                .subscribeBy(
                    onError = {
                        val errorCode: ResultCode? = try { ResultCode.valueOf(it.message ?: "") } catch (ex: Exception) { null }
                        val message = when (errorCode) {
                            // The error message is read as a ResultCode name. For example,
                            // "MemberNotFound" gives the credentials error, while a null or
                            // unknown message becomes null and falls through to the generic
                            // network error.
                            ResultCode.MemberPasswordIncorrect, ResultCode.MemberNotFound ->
                                R.string.loyalty_login_credentials_error
                            else -> R.string.message_generic_network_error
                        }
                        errorPresenter.showErrorLong(message)
                    },
                    onSuccess = {
                        socialSignOnService.onLoginComplete(true)
                        navigation.onNext(LoyaltyLoginNavigation.LoginFinished(true))
                    }
                )
        } else {
            // A null password shows the credentials error without calling the service or changing
            // the progress state.
            errorPresenter.showErrorLong(R.string.loyalty_login_credentials_error)
        }
    }

    override fun onBack() {
        // Only the partial social sign-on state is cleared; no navigation event is emitted here.
        socialSignOnService.clearSocialSignOnPartialState()
    }
}
