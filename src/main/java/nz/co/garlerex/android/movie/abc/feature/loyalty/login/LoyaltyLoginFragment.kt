/*
 * Shows the loyalty login form bound to LoyaltyLoginViewModel and acts on what the model emits.
 * The model is configured each time the view is made. While the fragment is started, it follows
 * the progress flag to swap the button and spinner and follows navigation events, and it drops
 * both subscriptions in onStop. Each navigation goes to LoyaltyLoginActivity when that activity
 * hosts the fragment, and otherwise to the injected NavigationController.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentLoyaltyLoginBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormFragment
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnLoyaltyNotFoundDialog
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import timber.log.Timber

/**
 * The loyalty login form: username and password, forgot password and sign up links. Navigation
 * from the view model goes to the hosting LoyaltyLoginActivity, or through the navigation
 * controller when hosted elsewhere.
 */
class LoyaltyLoginFragment : VistaContentFragment() {

    companion object {
        fun newInstance() = LoyaltyLoginFragment()
    }

    @Inject
    private lateinit var navigationController: NavigationController

    private lateinit var viewModel: LoyaltyLoginViewModel
    private lateinit var binding: FragmentComponentLoyaltyLoginBinding
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields, here navigationController, which navigate and show need when
        // the fragment is not in LoyaltyLoginActivity.
        Injection.getInjector().injectMembers(this)
        viewModel = ViewModelUtils.findOrInjectViewModel(this, LoyaltyLoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComponentLoyaltyLoginBinding.inflate(inflater, container, false)
        viewModel.configure()
        binding.viewModel = viewModel
        binding.loginButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            viewModel.login()
        }
        // The brand logo gives way to the form while the keyboard takes part of the window.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val root = binding.root.rootView
            // Example: a window 1800 high with a fragment root of 1000 leaves 800, which is more
            // than 600, so the keyboard counts as visible.
            viewModel.isKeyboardVisible.set(root.height - binding.root.height > root.height / 3)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.isLoginActivityInProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { inProgress ->
                binding.loginSpinner.visibility = if (inProgress) View.VISIBLE else View.GONE
                // INVISIBLE keeps the button's space, so the layout does not move while the
                // spinner shows.
                binding.loginButton.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
            }.addTo(disposables)
        // Navigation errors are logged and end this subscription until the next onStart.
        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigate(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onStop() {
        // clear() keeps the CompositeDisposable usable, so onStart can add new subscriptions after
        // a stop.
        disposables.clear()
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        // The view model hears about back first; the return value is still the one super gives.
        viewModel.onBack()
        return super.onBackPressed()
    }

    private fun navigate(navigation: LoyaltyLoginNavigation) {
        val loginActivity = activity as? LoyaltyLoginActivity
        // Outside LoyaltyLoginActivity, a finished login shows the loyalty member page on success
        // and does nothing on failure.
        when (navigation) {
            is LoyaltyLoginNavigation.LoginFinished ->
                loginActivity?.onLoginResult(navigation.success)
                    ?: if (navigation.success) navigationController.showLoyaltyMember() else Unit
            LoyaltyLoginNavigation.NavSignUpPage -> show(LoyaltySignupFormFragment(), LoyaltySignupFormFragment::class.java.simpleName)
            // Sign in opens a new LoyaltyLoginFragment the same way sign up opens its form.
            LoyaltyLoginNavigation.NavSignInPage -> show(LoyaltyLoginFragment(), LoyaltyLoginFragment::class.java.simpleName)
            LoyaltyLoginNavigation.NavSSONotFoundDialog ->
                SocialSignOnLoyaltyNotFoundDialog().show(parentFragmentManager, "SocialSignOnLoyaltyNotFoundDialog")
        }
    }

    /**
     * Inside LoyaltyLoginActivity the fragment is shown with back enabled; elsewhere it is pushed
     * through the navigation controller.
     */
    private fun show(fragment: VistaContentFragment, tag: String) {
        (activity as? LoyaltyLoginActivity)?.showFragmentEnableBack(fragment, tag)
            ?: navigationController.pushFragment(fragment, tag)
    }
}
