/*
 * Declares the state and actions of the "no linked member" dialog. The dialog observes the three
 * subjects and binds the loading flag and issuer name. DismissType tells the dialog whether to
 * call clearSsoState before closing.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel

import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginNavigation
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean

/** Whether closing the "not found" dialog drops the unfinished external sign-in or keeps it. */
enum class DismissType {
    CLEAR_SSO_STATE,
    KEEP_SSO_STATE
}

/**
 * The dialog shown when an external sign-in has no loyalty member linked: sign in to an existing
 * member, sign up with the issuer's details, or leave.
 */
interface SocialSignOnLoyaltyNotFoundViewModel {
    val loading: ObservableBoolean
    val externalIssuerName: String
    /**
     * PublishSubjects deliver only events published after a subscriber attaches.
     */
    val dismissEvent: PublishSubject<DismissType>
    val networkError: PublishSubject<Unit>
    val navigation: PublishSubject<LoyaltyLoginNavigation>

    /**
     * Drops the token and sign-up fields kept from the unfinished external sign-in.
     */
    fun clearSsoState()
    fun close()
    fun showTermsAndConditions()
    fun signInExistingLoyaltyMember()
    fun signUpWithExternalIssuer()
}
