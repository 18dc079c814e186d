/*
 * Declares how lists of form elements are built for three member flows: updating an existing
 * member, changing a password and signing up. Update and sign-up take the LoyaltyConfig settings
 * plus MemberField and FieldGroup metadata lists; change password takes no input.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory

import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields

import nz.co.garlerex.android.movie.abc.models.Cinema as FieldGroup
import unnamed.Club as MemberField
import unnamed.LoyaltyMember
import unnamed.LoyaltyMemberFieldSettings as LoyaltyConfig

public interface MemberFormFactory {

    public fun buildFormElementsForMemberUpdates(config: LoyaltyConfig,
                                          formMetadata: List<MemberField>,
                                          groupMetadata: List<FieldGroup>,
                                          member: LoyaltyMember): List<FormElement<*>>

    public fun buildFormElementsForChangePassword(): List<FormElement<*>>

    /**
     * defaultFields may be omitted and is then null; isEditable has no default and must always be
     * passed.
     */
    public fun buildFormElementsForSignUp(config: LoyaltyConfig,
                                   formMetadata: List<MemberField>,
                                   groupMetadata: List<FieldGroup>,
                                   defaultFields: DefaultLoyaltyFormFields? = null,
                                   isEditable: Boolean): List<FormElement<*>>

}
