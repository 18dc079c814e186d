/*
 * Declares the sign-on workflow shared by the login, "not found" and sign-up screens: it lists the
 * methods, logs in with a token, creates and logs in a new member, tracks which method is under
 * way, and clears unfinished state.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.service

import io.reactivex.Completable
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import unnamed.LoyaltyMember

/**
 * Sign-in to the loyalty program through an external issuer, and sign-up of a member linked to
 * the external account, across the login, "not found" and sign-up screens.
 */
interface SocialSignOnService {
    /** The loyalty login, then each external issuer that is set up in this app. */
    val availableExternalSignInMethods: Single<List<SignInMethod>>

    /** The method of the sign-in under way; LOYALTY when none is. */
    val currentlySelectedSignInMethod: SignInMethod

    /** Why the last automatic sign-up with the issuer's details failed, if it did. */
    val automaticCreateMemberError: Throwable?

    fun loginLoyaltyWithSignInMethod(signInMethod: SignInMethod, accessToken: String): Single<LoyaltyMember>

    /**
     * Creates the given member, and only then logs in the member linked to the external account.
     */
    fun createNewMemberAndLogin(member: LoyaltyMember): Single<LoyaltyMember>

    /**
     * Logs in the member created for the external account.
     */
    fun attemptLoginForCreatedMember(): Single<LoyaltyMember>

    /** Signs up a member from what the issuer told about the person, then logs them in. */
    fun tryCreateMemberUsingExternalIssuerDetails(): Single<LoyaltyMember>

    /**
     * Records how the user signed in and ends the sign-in under way.
     */
    fun onLoginComplete(isSignupPathway: Boolean)

    /**
     * Resets the tracked method and error, and drops the data kept for sign-up.
     */
    fun clearSocialSignOnPartialState()
}
