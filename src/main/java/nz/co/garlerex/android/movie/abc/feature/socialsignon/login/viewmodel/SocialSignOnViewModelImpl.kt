/*
 * Drives the social sign-on login screen by exposing the available sign-in methods, adverts,
 * sign-up availability, a form state and navigation events. signIn sends loyalty sign-in to its
 * own page, and for external methods it runs the service login, mapping a missing loyalty member
 * to the not-found dialog and any other failure to externalLoginError. signUp chooses between an
 * external web sign-up and the in-app sign-up page. This class is not an Android ViewModel, so its
 * owner must call cleanup to dispose of sign-in subscriptions.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel

import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackAdvertisementCarouselLoaded
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SignUpOption
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.advertising.service.AdvertisementService
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.feature.socialsignon.repository.SocialSignOnLoyaltyNotFoundException
import nz.co.garlerex.android.movie.abc.feature.socialsignon.service.SocialSignOnServiceImpl
import io.reactivex.subjects.BehaviorSubject

class SocialSignOnViewModelImpl @Inject constructor(
    private val socialSignOnService: SocialSignOnServiceImpl,
    advertisementService: AdvertisementService,
    private val loyaltySettings: LoyaltySettings,
    private val navigationController: NavigationController,
    val analyticsService: IAnalyticsService,
) : SocialSignOnViewModel {
    /**
     * Sign-up is offered for any configured option except NONE.
     */
    override val isSignUpAvailable = loyaltySettings.signUpOption != SignUpOption.NONE
    override val signInUsingEmail: Boolean = loyaltySettings.signInUsingEmail

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the latest Processing or Idle
     * state.
     */
    override val formState: BehaviorSubject<SocialSignOnFormState> = BehaviorSubject.create()
    override val externalLoginError: BehaviorSubject<Unit> = BehaviorSubject.create()

    private val disposables: CompositeDisposable = CompositeDisposable()

    override val signInMethods: Single<List<SignInMethod>>

    /**
     * Each subscription fetches the adverts again. The analytics event is sent once per view
     * model, on the first non-empty list, while an empty list leaves the flag unset so a later
     * non-empty one can still send it.
     */
    override val adverts: Single<List<Advertisement>> = advertisementService.getAdvertisements().doOnSuccess { list ->
        if (!hasSentAdvertisementCarouselLoadedEvent) {
            if (list.isNotEmpty()) {
                trackAdvertisementCarouselLoaded()
                hasSentAdvertisementCarouselLoadedEvent = true
            }
        }
    }

    override val navigation: PublishSubject<LoyaltyLoginNavigation> = PublishSubject.create()

    init {
        // doFinally comes before the error fallback, so Idle is sent even when loading fails. Any
        // error then becomes a single-item list holding only LOYALTY.
        signInMethods = socialSignOnService.availableExternalSignInMethods
            .doOnSubscribe { formState.onNext(SocialSignOnFormState.Processing) }
            .doFinally { formState.onNext(SocialSignOnFormState.Idle) }
            // Fall back to loyalty sign-in only when the external methods can't be loaded
            .onErrorResumeNext { _ -> Single.just(listOf(SignInMethod.LOYALTY)) }
    }

    /**
     * Declared after adverts, which is fine because the doOnSuccess lambda only reads it after
     * construction, once subscribed.
     */
    private var hasSentAdvertisementCarouselLoadedEvent = false

    override fun cleanup() {
        disposables.dispose()
    }

    override fun signIn(signInMethod: SignInMethod, additionalData: String?) {
        when (signInMethod) {
            SignInMethod.LOYALTY -> navigation.onNext(LoyaltyLoginNavigation.NavSignInPage)
            else -> additionalData?.let {
                socialSignOnService.loginLoyaltyWithSignInMethod(signInMethod, it)
                    .doOnSubscribe { formState.onNext(SocialSignOnFormState.Processing) }
                    .subscribe({
                        navigation.onNext(LoyaltyLoginNavigation.LoginFinished(true))
                    }, { error ->
                        formState.onNext(SocialSignOnFormState.Idle)

                        // A missing loyalty member opens the not-found dialog instead of reporting
                        // a login error.
                        if (error is SocialSignOnLoyaltyNotFoundException) {
                            navigation.onNext(LoyaltyLoginNavigation.NavSSONotFoundDialog)
                        } else {
                            externalLoginError.onNext(Unit)
                        }
                    })
                    .addTo(disposables)
            } ?: externalLoginError.onNext(Unit)
        }
    }

    override fun signUp() {
        val externalSignUpUrl = loyaltySettings.externalSignUpURL

        // A null or empty URL falls back to the in-app sign-up page, and otherwise the URL opens
        // in a web view.
        if (externalSignUpUrl.isNullOrEmpty()) {
            navigation.onNext(LoyaltyLoginNavigation.NavSignUpPage)
        } else {
            navigationController.showWebView(externalSignUpUrl, true)
        }
    }
}
