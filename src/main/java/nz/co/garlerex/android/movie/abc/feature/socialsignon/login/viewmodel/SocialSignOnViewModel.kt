/*
 * Declares the sign-on screen's model. Its flags, the form state, the error and navigation
 * subjects, and the sign-in methods and adverts as one-shot loads are what the view controller
 * consumes. signIn and signUp start the calls, and cleanup ends them.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod

/** Whether the sign-on screen is waiting for a call. */
enum class SocialSignOnFormState {
    Idle,
    Processing
}

/**
 * The sign-on screen: the sign-in methods and adverts it shows, and what signing in or up does.
 */
interface SocialSignOnViewModel {
    val isSignUpAvailable: Boolean
    val signInUsingEmail: Boolean
    /**
     * Being a BehaviorSubject, it gives each new subscriber the latest state at once.
     */
    val formState: BehaviorSubject<SocialSignOnFormState>
    val externalLoginError: BehaviorSubject<Unit>
    /**
     * Each subscription can trigger a new load, since it is a Single.
     */
    val signInMethods: Single<List<SignInMethod>>
    val adverts: Single<List<Advertisement>>
    /**
     * Navigation is not replayed to subscribers that attach late.
     */
    val navigation: PublishSubject<LoyaltyLoginNavigation>

    fun cleanup()

    /** additionalData is the external issuer's access token; LOYALTY needs none. */
    fun signIn(signInMethod: SignInMethod, additionalData: String?)

    fun signUp()
}
