/*
 * Logs a member in with an external issuer's token through LoyaltyRepository. When the result
 * carries no member, it keeps what sign-up needs and fails with
 * SocialSignOnLoyaltyNotFoundException: the loyalty token goes to LoyaltyRepository, and the
 * issuer's name and email go to the member details repository. The issuer token is held in a field
 * so that loginCreatedMember can reuse it after a new member is created. clearPartialState resets
 * all three pieces.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.repository

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyMemberDetailsRepository
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SSOLoginParams
import unnamed.LoyaltyMember

class SocialSignOnRepositoryImpl @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyMemberDetailsRepository: LoyaltyMemberDetailsRepository
) : SocialSignOnRepository {

    /**
     * Holds the issuer token between the two login calls. It is null before any sign-in and after
     * clearPartialState.
     */
    private var externalAccessToken: String? = null

    override fun loginWithExternalIssuer(accessToken: String): Single<LoyaltyMember> {
        // Set before the call, so the token is kept even when the login then fails or finds no
        // member.
        externalAccessToken = accessToken
        return loyaltyRepository.loginLoyaltyMemberFromExternalIssuer(accessToken, null).map { result ->
            result.member ?: run {
                // This stores the token from the loyalty result, not the issuer token received as
                // accessToken.
                loyaltyRepository.setSSOLoginParams(SSOLoginParams(result.accessToken))
                // With no payload, sign-up fields are left as they were.
                result.payload?.let {
                    loyaltyMemberDetailsRepository.setDefaultLoyaltySignUpFields(
                        DefaultLoyaltyFormFields(it.givenName, it.familyName, it.email))
                }
                // Throwing inside map turns the result into an onError carrying this exception,
                // which callers use to show the "not found" path.
                throw SocialSignOnLoyaltyNotFoundException()
            }
        }
    }

    /**
     * After clearPartialState, the token passed here is null.
     */
    override fun loginCreatedMember(): Single<LoyaltyMember> =
        loyaltyRepository.attemptLoginForCreatedMemberLinkedWithExternalIssuer(externalAccessToken, null)

    override fun clearPartialState() {
        externalAccessToken = null
        loyaltyRepository.clearSSOLoginParams()
        loyaltyMemberDetailsRepository.clearDefaultLoyaltySignUpFields()
    }
}
