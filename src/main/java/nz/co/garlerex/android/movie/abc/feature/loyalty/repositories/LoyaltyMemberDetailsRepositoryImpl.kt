/*
 * Keeps default loyalty sign-up form fields in memory and loads loyalty cinemas, clubs and member
 * field settings from the OData API. The form fields live in one nullable field of this instance,
 * so all holders of the instance share them. The getter returns null until a set call, and again
 * after a clear call. Each load returns the API's Single unchanged on success and otherwise fails
 * with a plain Throwable that carries a localized message.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi

import nz.co.garlerex.android.movie.abc.models.Cinema as LoyaltyCinema
import unnamed.Club as LoyaltyClub
import unnamed.LoyaltyMemberFieldSettings
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class LoyaltyMemberDetailsRepositoryImpl @Inject constructor(
    private val oDataApi: ODataApi,
    private val stringResources: StringResources
) : LoyaltyMemberDetailsRepository {

    /**
     * Held only in memory and not saved anywhere, so the value is lost when this instance goes
     * away.
     */
    private var defaultLoyaltyFormFields: DefaultLoyaltyFormFields? = null

    override fun setDefaultLoyaltySignUpFields(formFields: DefaultLoyaltyFormFields) {
        defaultLoyaltyFormFields = formFields
    }

    override fun getDefaultLoyaltySignUpFields(): DefaultLoyaltyFormFields? = defaultLoyaltyFormFields

    override fun clearDefaultLoyaltySignUpFields() {
        defaultLoyaltyFormFields = null
    }

    // Any failure is replaced by an error carrying the generic network error message
    override fun getLoyaltyCinemas(): Single<List<LoyaltyCinema>> =
        oDataApi.loyaltyCinemas.onErrorResumeNext {
            // The lambda ignores the error it receives, so the original type and stack trace are
            // not passed on; a new Throwable is built each time an error arrives.
            SingleError(Functions.justCallable(Throwable(stringResources.getString(R.string.message_generic_network_error))))
        }

    // Any failure is replaced by an error carrying the generic network error message
    override fun getLoyaltyClubs(): Single<List<LoyaltyClub>> =
        oDataApi.loyaltyClubs.onErrorResumeNext {
            SingleError(Functions.justCallable(Throwable(stringResources.getString(R.string.message_generic_network_error))))
        }

    // Any failure is replaced by an error carrying the generic network error message
    override fun getLoyaltyMemberFieldSettings(): Single<LoyaltyMemberFieldSettings> =
        oDataApi.loyaltyMemberFieldSettings.onErrorResumeNext {
            SingleError(Functions.justCallable(Throwable(stringResources.getString(R.string.message_generic_network_error))))
        }
}
