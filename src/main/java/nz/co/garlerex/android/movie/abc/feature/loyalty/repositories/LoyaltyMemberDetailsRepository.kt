/*
 * The sign-up defaults follow set, get and clear calls, and get may return null. Cinemas, clubs
 * and field settings each arrive once through a Single that either succeeds or fails.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields
import nz.co.garlerex.android.movie.abc.models.Cinema
import unnamed.Club
import unnamed.LoyaltyMemberFieldSettings

/**
 * What the member sign-up and update forms are built from: the field settings, the clubs and
 * cinemas a member can choose, and the values an external sign-in gave to start the sign-up form
 * with.
 */
interface LoyaltyMemberDetailsRepository {
    fun setDefaultLoyaltySignUpFields(formFields: DefaultLoyaltyFormFields)
    fun getDefaultLoyaltySignUpFields(): DefaultLoyaltyFormFields?
    fun clearDefaultLoyaltySignUpFields()
    fun getLoyaltyCinemas(): Single<List<Cinema>>
    fun getLoyaltyClubs(): Single<List<Club>>
    fun getLoyaltyMemberFieldSettings(): Single<LoyaltyMemberFieldSettings>
}
