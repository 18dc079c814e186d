/*
 * Connects the sign-on screen to its view model. Labels and flags are fixed when the controller is
 * built, and initialize subscribes to the form state, the sign-in methods and the adverts, pushing
 * each result into the view on the main thread. Clicks and issuer tokens go straight to the view
 * model's signIn or signUp. cleanup drops every subscription and then cleans up the view model.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnFormState
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModel
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean
import unnamed.Logger

class SocialSignOnViewControllerImpl @Inject constructor(
    override val viewModel: SocialSignOnViewModel,
    stringResources: StringResources
) : SocialSignOnViewController {

    /**
     * The label is read once at construction, so a later change to the email setting is not
     * reflected until a new controller is built.
     */
    override val loyaltyLoginText: String = stringResources.getString(
        if (viewModel.signInUsingEmail) R.string.social_sign_on_loyalty_login_email
        else R.string.social_sign_on_loyalty_login_username
    )
    /**
     * Also fixed at construction.
     */
    override val showSignUpLink: Boolean = viewModel.isSignUpAvailable
    /**
     * Starts false and follows formState once initialize has run.
     */
    override val showLoading = ObservableBoolean(false)

    private val disposables = CompositeDisposable()

    override fun initialize(view: SocialSignOnView) {
        // formState is a BehaviorSubject, so the current state arrives immediately on subscribe
        // and the loading flag starts correct. Only Processing shows loading.
        viewModel.formState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading.set(it == SocialSignOnFormState.Processing) }
            .addTo(disposables)
        // The loyalty login has its own button on the screen; only external issuers are added.
        viewModel.signInMethods
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { methods ->
                    methods.filter { it != SignInMethod.LOYALTY }.forEach { view.addSignInMethod(it) }
                },
                onError = { Logger.e(it) }
            ).addTo(disposables)
        // A failure only logs, and leaves the carousel empty.
        viewModel.adverts
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { view.populateAdvertisingCarousel(it) },
                onError = { Logger.e(it) }
            ).addTo(disposables)
    }

    /**
     * The issuer token reaches the view model as additionalData.
     */
    override fun onExternalIssuerTokenReceived(signInMethod: SignInMethod, token: String) {
        viewModel.signIn(signInMethod, token)
    }

    override fun onLoyaltySignInClick() {
        // The loyalty login needs no token, so null is passed.
        viewModel.signIn(SignInMethod.LOYALTY, null)
    }

    override fun onLoyaltySignUpClick() {
        viewModel.signUp()
    }

    /**
     * Calling initialize again without cleanup in between would add each sign-in method to the
     * view a second time.
     */
    override fun cleanup() {
        disposables.clear()
        viewModel.cleanup()
    }
}
