package nz.co.garlerex.android.movie.abc.feature.loyalty.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable as Observable2

/**
 * Call configure before binding the view so the settings-driven fields and validation are in
 * place.
 */
interface LoyaltyLoginViewModel{

    fun configure()

    /**
     * One-shot navigation events; each emitted value should trigger one transition.
     */
    val navigation: Observable2<LoyaltyLoginNavigation>

    val isSignUpAvailable: ObservableBoolean
    val isForgotPasswordAvailable: ObservableBoolean
    val forgotPasswordUrl: ObservableField<String>

    val isLoginFormValid: ObservableBoolean
    val isLoginActivityInProgress: Observable2<Boolean>

    val isEmailSignIn: ObservableBoolean

    val username: ObservableField<String>
    val password: ObservableField<String>

    /// The hint text to use on the Username field.
    /// Uses either `Email address` or `Username` dependending on `isEmailSignIn` value
    val usernameHintText: ObservableField<String>

    /// When the keyboard is visible, we hide the big brand logo
    val isKeyboardVisible: ObservableBoolean

    // determines whether the title and description text should be shown
    // they should be shown when user linking accounts and hidden when the selected sign in method is `loyalty`
    var showTitle: Boolean
    // When provided, displays the description under the brand, only when linking accounts
    var description: String?
    // When provided, this overrides the default title shown as big brand logo,
    // only when linking accounts
    var title: String?

    fun launchForgotPassword()

    // only available when isSignUpAvailable is true
    // launches webview if there is external signup url defined in the loyalty settings
    // otherwise launches native sign up screen
    fun launchSignUp()

    /**
     * Expects a non-null username; a null password shows the credentials error instead of calling
     * the service.
     */
    fun login()

    // call when the back button pressed
    fun onBack()

}
