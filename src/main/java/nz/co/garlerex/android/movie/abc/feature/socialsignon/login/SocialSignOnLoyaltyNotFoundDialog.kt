/*
 * Hosts the dialog shown when an external sign-in finds no linked loyalty member. The dialog
 * injects its dependencies, binds the layout to its view model, and turns the view model's events
 * into actions. Dismiss events may clear the unfinished sign-in before closing, network errors
 * show a message, and navigation events drive the host LoyaltyLoginActivity. Subscriptions live
 * from onStart to onStop, so events published while the dialog is stopped are not received.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.DialogSocialSignOnLoyaltyNotFoundBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginFragment
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormFragment
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.DismissType
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import timber.log.Timber

/**
 * Shown when an external sign-in found no linked loyalty member: sign in to an existing member,
 * sign up with the issuer's details, or close.
 */
class SocialSignOnLoyaltyNotFoundDialog : AppCompatDialogFragment() {

    @Inject
    private lateinit var errorPresenter: IErrorPresenter

    private lateinit var viewModel: SocialSignOnLoyaltyNotFoundViewModel
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the view model lookup and before any subscription uses
        // errorPresenter.
        Injection.getInjector().injectMembers(this)
        // Reuses an existing view model for this fragment if one is found, otherwise creates one,
        // so state carries across recreation.
        viewModel = ViewModelUtils.findOrInjectViewModel(this, SocialSignOnLoyaltyNotFoundViewModel::class.java)
        // Closing goes through the view model, which refuses while a sign-up is running.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSocialSignOnLoyaltyNotFoundBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // All three subjects are PublishSubjects, which do not replay past events, so the
        // subscriptions must be in place before the user can act.
        viewModel.dismissEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clearing runs before the dialog closes, so the kept token and sign-up fields are
                // gone by the time the screen underneath resumes. KEEP_SSO_STATE leaves them in
                // place for sign-up.
                if (it == DismissType.CLEAR_SSO_STATE) viewModel.clearSsoState()
                // Allowing state loss avoids an exception when the event arrives after the
                // activity has saved its state.
                dismissAllowingStateLoss()
            }.addTo(disposables)
        viewModel.networkError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorPresenter.showErrorLong(R.string.message_generic_network_error) }
            .addTo(disposables)
        // An error ends this subscription and is only logged. After that, no further navigation is
        // handled until the next onStart.
        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigate(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onStop() {
        // Uses clear rather than dispose, so the same container can take new subscriptions on the
        // next onStart.
        disposables.clear()
        super.onStop()
    }

    private fun navigate(navigation: LoyaltyLoginNavigation) {
        // In any other host, every navigation event is ignored.
        val loginActivity = activity as? LoyaltyLoginActivity ?: return
        when (navigation) {
            is LoyaltyLoginNavigation.LoginFinished -> loginActivity.onLoginResult(navigation.success)
            LoyaltyLoginNavigation.NavSignInPage ->
                loginActivity.showFragmentEnableBack(LoyaltyLoginFragment(), LoyaltyLoginFragment::class.java.simpleName)
            LoyaltyLoginNavigation.NavSignUpPage ->
                loginActivity.showFragmentEnableBack(LoyaltySignupFormFragment(), LoyaltySignupFormFragment::class.java.simpleName)
            // This event is deliberately handled by doing nothing.
            LoyaltyLoginNavigation.NavSSONotFoundDialog -> Unit
        }
    }
}
