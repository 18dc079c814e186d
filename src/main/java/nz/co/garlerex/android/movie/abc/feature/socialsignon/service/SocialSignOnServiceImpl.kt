/*
 * Coordinates external sign-in and sign-up over SocialSignOnRepository, LoyaltyRepository and the
 * stored sign-up fields. A login first records the chosen method. Success, whether by direct login
 * or by automatic sign-up from the issuer's details, goes through onLoginComplete, which stores
 * whether an external method was used and then clears all partial state. A "not found" failure
 * leaves that state in place so sign-up can use it.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.service

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyMemberDetailsRepository
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.feature.socialsignon.repository.SocialSignOnRepository
import nz.co.garlerex.android.movie.abc.feature.socialsignon.storage.SocialSignOnStorage
import nz.co.garlerex.android.movie.abc.feature.socialsignon.validator.SocialSignOnValidator
import unnamed.LoyaltyMember

class SocialSignOnServiceImpl @Inject constructor(
    private val repository: SocialSignOnRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyMemberDetailsRepository: LoyaltyMemberDetailsRepository,
    private val loyaltySettings: LoyaltySettings,
    private val validator: SocialSignOnValidator,
    private val storage: SocialSignOnStorage
) : SocialSignOnService {

    /**
     * Must be set before the login call, because onLoginComplete reads it to decide the stored
     * flag.
     */
    override var currentlySelectedSignInMethod: SignInMethod = SignInMethod.LOYALTY
        private set

    override var automaticCreateMemberError: Throwable? = null
        private set

    /**
     * LOYALTY has no issuer, so it is always included. External methods appear only when the
     * validator accepts their issuer. The order follows the enum, and the filter runs again on
     * each subscribe.
     */
    override val availableExternalSignInMethods: Single<List<SignInMethod>>
        get() = Single.fromCallable {
            SignInMethod.values().filter { method ->
                method.externalIssuer?.let { validator.externalIssuerIsConfigured(it) } ?: true
            }
        }

    override fun loginLoyaltyWithSignInMethod(signInMethod: SignInMethod, accessToken: String): Single<LoyaltyMember> {
        currentlySelectedSignInMethod = signInMethod
        // Only success completes the login. On error, including
        // SocialSignOnLoyaltyNotFoundException, the method and the kept state stay for the sign-up
        // screens.
        return repository.loginWithExternalIssuer(accessToken).doOnSuccess { onLoginComplete(false) }
    }

    override fun createNewMemberAndLogin(member: LoyaltyMember): Single<LoyaltyMember> =
        loyaltyRepository.createNewMember(member).flatMap { attemptLoginForCreatedMember() }

    override fun attemptLoginForCreatedMember(): Single<LoyaltyMember> = repository.loginCreatedMember()

    override fun tryCreateMemberUsingExternalIssuerDetails(): Single<LoyaltyMember> {
        // Cleared first, so a value left from an earlier attempt never outlives a new one.
        automaticCreateMemberError = null
        // When no sign-up fields were kept, this is null and the member is sent with null names
        // and email. Only the club ID still comes from the loyalty settings.
        val fields = loyaltyMemberDetailsRepository.getDefaultLoyaltySignUpFields()
        val member = LoyaltyMember(
            firstName = fields?.firstName,
            lastName = fields?.lastName,
            email = fields?.email,
            clubID = loyaltySettings.defaultClubId
        )
        // On failure the error is kept for the screens to read. On success onLoginComplete clears
        // it again.
        return createNewMemberAndLogin(member)
            .doOnSuccess { onLoginComplete(true) }
            .doOnError { automaticCreateMemberError = it }
    }

    override fun onLoginComplete(isSignupPathway: Boolean) {
        // For example, after FACEBOOK this stores true, and after LOYALTY it stores false.
        storage.isLoggedInThroughSocialSignOn = currentlySelectedSignInMethod != SignInMethod.LOYALTY
        // This must come after the flag is stored, because clearing resets the method to LOYALTY.
        clearSocialSignOnPartialState()
    }

    override fun clearSocialSignOnPartialState() {
        currentlySelectedSignInMethod = SignInMethod.LOYALTY
        automaticCreateMemberError = null
        repository.clearPartialState()
    }
}
