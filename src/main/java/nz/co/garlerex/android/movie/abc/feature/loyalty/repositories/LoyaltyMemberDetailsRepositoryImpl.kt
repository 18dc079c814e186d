package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi

import unnamed.LoyaltyCinema
import unnamed.LoyaltyClub
import unnamed.LoyaltyMemberFieldSettings
import unnamed.bf2
import unnamed.hg2
import unnamed.ql2

/**
 * Holds the sign-up form defaults only in memory, so they are lost when this instance goes away
 * and are not shared between instances.
 */
class LoyaltyMemberDetailsRepositoryImpl @Inject constructor(
    private val oDataApi: ODataApi,
    private val stringResources: StringResources
) : LoyaltyMemberDetailsRepository {

    /**
     * Null means no defaults have been set, or they were cleared.
     */
    private var defaultLoyaltyFormFields: DefaultLoyaltyFormFields? = null

    /**
     * Each call replaces any earlier defaults.
     */
    override fun setDefaultLoyaltySignUpFields(formFields: DefaultLoyaltyFormFields) {
        defaultLoyaltyFormFields = formFields
    }

    override fun getDefaultLoyaltySignUpFields(): DefaultLoyaltyFormFields? = defaultLoyaltyFormFields

    override fun clearDefaultLoyaltySignUpFields() {
        defaultLoyaltyFormFields = null
    }

    // Any failure is replaced by an error carrying the generic network error message
    override fun getLoyaltyCinemas(): bf2<List<LoyaltyCinema>> =
        oDataApi.loyaltyCinemas.p {
            // The original error is dropped, so callers only ever see the generic network message
            // and never the cause.
            ql2(hg2.j(Throwable(stringResources.getString(R.string.message_generic_network_error))))
        }

    // Any failure is replaced by an error carrying the generic network error message
    override fun getLoyaltyClubs(): bf2<List<LoyaltyClub>> =
        oDataApi.loyaltyClubs.p {
            ql2(hg2.j(Throwable(stringResources.getString(R.string.message_generic_network_error))))
        }

    // Any failure is replaced by an error carrying the generic network error message
    override fun getLoyaltyMemberFieldSettings(): bf2<LoyaltyMemberFieldSettings> =
        oDataApi.loyaltyMemberFieldSettings.p {
            ql2(hg2.j(Throwable(stringResources.getString(R.string.message_generic_network_error))))
        }
}
