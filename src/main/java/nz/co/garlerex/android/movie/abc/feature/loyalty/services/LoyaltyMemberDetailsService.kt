/*
 * Update and sign-up fields come back as Singles, while change-password fields are returned at
 * once. Filled elements become a member either built from scratch or based on a given existing
 * member.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.services

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import unnamed.LoyaltyMember

/**
 * Builds the member forms (sign-up, update, change password) and turns their input into a member.
 */
interface LoyaltyMemberDetailsService {
    fun generateLoyaltyMemberObject(formElements: List<FormElement<*>>): LoyaltyMember
    fun getChangePasswordFields(): List<FormElement<*>>
    fun getMemberUpdateFields(): Single<List<FormElement<*>>>
    fun getSignupFormFields(): Single<List<FormElement<*>>>
    fun updateLoyaltyMemberObject(formElements: List<FormElement<*>>, loyaltyMember: LoyaltyMember): LoyaltyMember
}
