/*
 * Shows the social sign-on screen: it injects its collaborators, binds a controller to the
 * inflated layout and passes itself to that controller as the SocialSignOnView. Through that view
 * interface, sign-in methods become buttons and adverts fill the carousel. Tapping the Facebook
 * button checks connectivity, clears any old Facebook session and starts a login, and the
 * resulting token goes back to the controller. Facebook results arrive only because
 * onActivityResult forwards them into the shared callback manager. Navigation events from the view
 * model become fragment changes or a dialog on the hosting LoyaltyLoginActivity.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltySocialSignOnBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginFragment
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormFragment
import nz.co.garlerex.android.movie.abc.feature.pushnotification.ConnectivityHelper
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.feature.title.TitleManager
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import timber.log.Timber

class SocialSignOnFragment : VistaContentFragment(), SocialSignOnView {

    private lateinit var binding: FragmentLoyaltySocialSignOnBinding

    @Inject
    private lateinit var connectivityHelper: ConnectivityHelper
    @Inject
    private lateinit var errorPresenter: IErrorPresenter
    @Inject
    private lateinit var controller: SocialSignOnViewController
    @Inject
    private lateinit var titleManager: TitleManager

    private var listener: SocialSignOnFragmentListener? = null
    private var navbarLogo: View? = null

    /**
     * One callback manager serves the whole fragment, so the callback registered in loginFacebook
     * and the results forwarded in onActivityResult meet in the same object.
     */
    private val fbCallbackManager: CallbackManager = CallbackManagerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first: the lateinit fields are unset until here, and reading them
        // earlier throws.
        Injection.getInjector().injectMembers(this)
        // No scheduler is applied here, unlike externalLoginError below, so onNavigation runs on
        // whatever thread the view model emits on.
        controller.viewModel.navigation.subscribe({
            onNavigation(it)
        }, {
            Timber.e(it)
        })
        // A failed external sign-in is told to the user; the view model only signals it.
        controller.viewModel.externalLoginError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ errorPresenter.showError(R.string.message_generic_network_error) }, { Timber.e(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        activity?.run {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the layout resizes
            // instead of being covered.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        binding = FragmentLoyaltySocialSignOnBinding.inflate(inflater, container, false)
        binding.controller = controller
        // Hands this fragment to the controller as its view; cleanup in onDestroyView is the
        // matching teardown.
        controller.initialize(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.cleanup()
    }

    override fun onResume() {
        super.onResume()
        // The text title is cleared so the toolbar_title view shows in its place while resumed;
        // onStop hides it again.
        titleManager.displayTitle("")
        navbarLogo = activity?.findViewById(R.id.toolbar_title)
        navbarLogo?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        context?.run {
            // The connectivity service is registered only between onStart and onStop, the window
            // in which loginFacebook calls isConnected.
            connectivityHelper.registerService(this)
        }
    }

    override fun onStop() {
        super.onStop()
        connectivityHelper.unregisterService()
        navbarLogo?.visibility = View.INVISIBLE
    }

    override fun addSignInMethod(signInMethod: SignInMethod) {
        // Only FACEBOOK produces a button; every other method is ignored.
        when(signInMethod) {
            SignInMethod.FACEBOOK -> setUpFacebookButton(signInMethod)
            else -> {

            }
        }
    }

    override fun populateAdvertisingCarousel(adverts: List<Advertisement>) {
        binding.ssoAdvertisingCarousel.setData(adverts)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before the base class so the Facebook SDK sees its login result.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setUpFacebookButton(method: SignInMethod) {
        val type = layoutInflater
        // Inflated with attachToRoot false to take the container's layout params, then added at
        // index 0 so it sits before existing children.
        val button = type.inflate(R.layout.social_sign_on_facebook_button, binding.ssoButtonContainer, false).also {
            it.setOnClickListener {
                // The listener is told before the connectivity check, so it hears of a start even
                // when the login is refused for lack of network.
                listener?.onExternalAuthStarted()
                loginFacebook(method)
            }
        }
        binding.ssoButtonContainer.addView(button, 0)
    }

    private fun loginFacebook(method: SignInMethod) {
        if (!connectivityHelper.isConnected()) {
            errorPresenter.showError(R.string.list_empty_check_connection)
        } else {
            val loginManager = LoginManager.getInstance()
            val accessToken = AccessToken.getCurrentAccessToken()
            // Drop any existing Facebook session before starting a new login
            if (accessToken != null) {
                loginManager.logOut()
            }
            // Success sends the raw token string with this sign-in method to the controller; a
            // cancel is only logged, and an error shows the generic network message.
            loginManager.registerCallback(fbCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Timber.i("Facebook Login cancelled")
                }

                override fun onError(error: FacebookException) {
                    errorPresenter.showError(getString(R.string.message_generic_network_error))
                }

                override fun onSuccess(result: LoginResult) {
                    controller.onExternalIssuerTokenReceived(method, result.accessToken.token)
                }
            })
            // Requests the email and public_profile read permissions; the outcome returns through
            // onActivityResult into fbCallbackManager.
            loginManager.logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
    }

    private fun onNavigation(navigation: LoyaltyLoginNavigation) {
        // If the fragment is detached or hosted elsewhere, the cast yields null and the navigation
        // event is dropped.
        val loyaltyLoginActivity = activity as? LoyaltyLoginActivity

        if (loyaltyLoginActivity != null) {
            // Sign-in and sign-up pages are pushed with back enabled and tagged by class simple
            // name; the not-found case shows a dialog instead.
            when(navigation){
                is LoyaltyLoginNavigation.LoginFinished -> loyaltyLoginActivity.onLoginResult(navigation.success)
                is LoyaltyLoginNavigation.NavSignInPage -> loyaltyLoginActivity.showFragmentEnableBack(LoyaltyLoginFragment(), LoyaltyLoginFragment::class.java.simpleName)
                is LoyaltyLoginNavigation.NavSignUpPage -> loyaltyLoginActivity.showFragmentEnableBack(LoyaltySignupFormFragment(), LoyaltySignupFormFragment::class.java.simpleName)
                is LoyaltyLoginNavigation.NavSSONotFoundDialog -> SocialSignOnLoyaltyNotFoundDialog().show(loyaltyLoginActivity.supportFragmentManager, "SocialSignOnLoyaltyNotFoundDialog")
            }.exhaustive
        }
    }

    companion object {
        const val TAG = "tag_Social_Sign_On_Fragment"
    }

    /**
     * Until this is called, listener stays null and click notifications are skipped.
     */
    fun setListener(listener: SocialSignOnFragmentListener) {
        this.listener = listener
    }
}
