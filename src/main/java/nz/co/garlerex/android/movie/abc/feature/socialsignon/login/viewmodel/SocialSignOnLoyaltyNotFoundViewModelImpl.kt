/*
 * Backs the dialog shown when a social sign-on finds no matching loyalty member, where the user
 * can close it, read the sign-up terms, sign in to an existing member, or create a member from the
 * external issuer's details. Outcomes are sent to the view as dismissEvent values, which say
 * whether to clear or keep the partial sign-on state, and as navigation targets. The loading flag
 * is set for the whole of member creation, and while it is set, close and showTermsAndConditions
 * do nothing. The creation subscription is held in disposables and cancelled in onCleared.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.feature.application.NavigationControllerImpl
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltyCreateMemberException
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltyCreateMemberExceptionReason
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnService
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import com.google.inject.Inject

class SocialSignOnLoyaltyNotFoundViewModelImpl @Inject constructor(
    private val socialSignOnService: SocialSignOnService,
    private val navigationController: NavigationControllerImpl,
    private val loyaltySettings: LoyaltySettings,
    private val errorPresenter: IErrorPresenter,
) : ViewModel(), SocialSignOnLoyaltyNotFoundViewModel {
    /**
     * True from the start of signUpWithExternalIssuer until its Single ends, with either success
     * or error.
     */
    override val loading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Read once when the view model is built, so later changes to the selected method are not
     * reflected here.
     */
    override val externalIssuerName: String = socialSignOnService.currentlySelectedSignInMethod.toString()
    /**
     * CLEAR_SSO_STATE ends the partial sign-on, and KEEP_SSO_STATE keeps it for the sign-in or
     * sign-up page that follows.
     */
    override val dismissEvent: PublishSubject<DismissType> = PublishSubject.create()
    override val networkError: PublishSubject<Unit> = PublishSubject.create()
    override val navigation: PublishSubject<LoyaltyLoginNavigation> = PublishSubject.create()

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun clearSsoState() {
        socialSignOnService.clearSocialSignOnPartialState()
    }

    override fun close() {
        if (!loading.get()) {
            dismissEvent.onNext(DismissType.CLEAR_SSO_STATE)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels any member creation still running, so its callbacks cannot emit after the view
        // model is gone.
        disposables.dispose()
    }

    override fun showTermsAndConditions() {
        if (!loading.get()) {
            // A null or blank URL means no web view is opened.
            loyaltySettings.signupTermsAndConditionsUrl?.let {
                if (it.isNotBlank()) {
                    navigationController.showWebView(it, true)
                }
            }
        }
    }

    override fun signInExistingLoyaltyMember() {
        // Not gated by loading, and it keeps the sign-on state so the sign-in page can use it.
        dismissEvent.onNext(DismissType.KEEP_SSO_STATE)
        navigation.onNext(LoyaltyLoginNavigation.NavSignInPage)
    }

    override fun signUpWithExternalIssuer() {
        // Set before subscribing, and doFinally resets it on both success and error.
        loading.set(true)
        socialSignOnService
            .tryCreateMemberUsingExternalIssuerDetails()
            .doFinally { loading.set(false) }
            .subscribeBy(
                onError = { error ->
                    if (error is LoyaltyCreateMemberException) {
                        // Only LoyaltyCreateMemberException is inspected by reason.
                        when (error.reason) {
                            LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_NETWORK,
                            LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_UNKNOWN,
                            -> {
                                // A network or unknown login failure dismisses with the state
                                // cleared and shows the long error message, with no navigation.
                                dismissEvent.onNext(DismissType.CLEAR_SSO_STATE)
                                errorPresenter.showErrorLong(R.string.loyalty_created_member_but_login_failed_network)
                            }
                            else -> {
                                // Any other creation reason keeps the state and sends the user to
                                // the sign-up page.
                                dismissEvent.onNext(DismissType.KEEP_SSO_STATE)
                                navigation.onNext(LoyaltyLoginNavigation.NavSignUpPage)
                            }
                        }
                    } else {
                        // Any other error only signals networkError, and the dialog stays open.
                        networkError.onNext(Unit)
                    }
                },
                onSuccess = {
                    dismissEvent.onNext(DismissType.CLEAR_SSO_STATE)
                    navigation.onNext(LoyaltyLoginNavigation.LoginFinished(true))
                },
            ).addTo(disposables)
    }
}
