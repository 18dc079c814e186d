/*
 * Turns loyalty field settings plus a map of starting values into form elements. specs fixes the
 * field order and resolves each null setting flag to the app default. Only fields whose display
 * flag is true become elements, and element picks a date, choice or text input by field type.
 * Update forms take editability from the updatable flag, while sign-up forms use isEditable or an
 * empty value, and sign-up inserts a password field after email. Both forms append a club chooser
 * only when there are at least two clubs.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory

import android.text.InputType
import android.util.Patterns
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.DateFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationRule
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings.MemberFieldDisplayFlags
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings.MemberFieldRequiredFlags
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings.MemberFieldUpdatableFlags
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields
import nz.co.garlerex.android.movie.abc.models.Cinema
import unnamed.Club
import unnamed.LoyaltyMember
import unnamed.LoyaltyMemberFieldSettings

/**
 * Builds the loyalty member forms: which fields show, which are required and which a member may
 * change come from the loyalty service's field settings; the values come from the member (update)
 * or from what an external issuer gave (sign-up).
 */
class MemberFormFactoryImpl @Inject constructor(private val strings: StringResources) : MemberFormFactory {

    /** Display, required and updatable flags of one member field, with its value. */
    private class Spec(val type: String, val display: Boolean?, val required: Boolean?, val updatable: Boolean?, val value: Any?)

    /**
     * Defaults for flags the loyalty settings leave null, created once per factory and shared by
     * every build call.
     */
    private val display = MemberFieldDisplayFlags()
    private val required = MemberFieldRequiredFlags()
    private val updatable = MemberFieldUpdatableFlags()

    /** A flag the settings leave out takes the app's default from the Member*Flags. */
    private fun specs(s: LoyaltyMemberFieldSettings, values: Map<String, Any?>): List<Spec> = listOf(
        Spec(FormField.FIRST_NAME, s.firstNameDisplay ?: display.firstName(), s.firstNameRequired ?: required.firstName(), s.firstNameUpdatable ?: updatable.firstName(), values[FormField.FIRST_NAME]),
        Spec(FormField.LAST_NAME, s.lastNameDisplay ?: display.lastName(), s.lastNameRequired ?: required.lastName(), s.lastNameUpdatable ?: updatable.lastName(), values[FormField.LAST_NAME]),
        Spec(FormField.USERNAME, s.userNameDisplay ?: display.userName(), s.userNameRequired ?: required.userName(), s.userNameUpdatable ?: updatable.userName(), values[FormField.USERNAME]),
        Spec(FormField.EMAIL, s.emailDisplay ?: display.email(), s.emailRequired ?: required.email(), s.emailUpdatable ?: updatable.email(), values[FormField.EMAIL]),
        Spec(FormField.MOBILE_PHONE, s.mobileNumberDisplay ?: display.mobileNumber(), s.mobileNumberRequired ?: required.mobileNumber(), s.mobileNumberUpdatable ?: updatable.mobileNumber(), values[FormField.MOBILE_PHONE]),
        Spec(FormField.HOME_PHONE, s.homeNumberDisplay ?: display.homeNumber(), s.homeNumberRequired ?: required.homeNumber(), s.homeNumberUpdatable ?: updatable.homeNumber(), values[FormField.HOME_PHONE]),
        Spec(FormField.ADDRESS, s.addressDisplay ?: display.address(), s.addressRequired ?: required.address(), s.addressUpdatable ?: updatable.address(), values[FormField.ADDRESS]),
        Spec(FormField.BIRTHDAY, s.birthdayDisplay ?: display.birthday(), s.birthdayRequired ?: required.birthday(), s.birthdayUpdatable ?: updatable.birthday(), values[FormField.BIRTHDAY]),
        Spec(FormField.GENDER, s.genderDisplay ?: display.gender(), s.genderRequired ?: required.gender(), s.genderUpdatable ?: updatable.gender(), values[FormField.GENDER]),
        Spec(FormField.PREFERRED_SITE, s.preferredCinemaDisplay ?: display.preferredCinema(), s.preferredCinemaRequired ?: required.preferredCinema(), s.preferredCinemaUpdatable ?: updatable.preferredCinema(), values[FormField.PREFERRED_SITE])
    )

    /**
     * Fields appear in specs order with the club row last. Example: settings showing only first
     * name and email, plus three clubs, give first name, email, then a club chooser that cannot be
     * edited.
     */
    override fun buildFormElementsForMemberUpdates(config: LoyaltyMemberFieldSettings,
                                                   formMetadata: List<Club>,
                                                   groupMetadata: List<Cinema>,
                                                   member: LoyaltyMember): List<FormElement<*>> {
        // Preferred site is passed as the text of preferredComplex, and a null complex stays null
        // so no cinema is preselected. CLUB is used only by clubElement, never by specs.
        val values = mapOf(
            FormField.FIRST_NAME to member.firstName, FormField.LAST_NAME to member.lastName,
            FormField.USERNAME to member.userName, FormField.EMAIL to member.email,
            FormField.MOBILE_PHONE to member.mobilePhone, FormField.HOME_PHONE to member.homePhone,
            FormField.ADDRESS to member.address1, FormField.BIRTHDAY to member.dateOfBirth,
            FormField.GENDER to member.gender, FormField.PREFERRED_SITE to member.preferredComplex?.toString(),
            FormField.CLUB to member.clubID)
        // A field the settings do not mark as updatable can still be read, but not changed.
        return specs(config, values).filter { it.display == true }
            .mapNotNull { element(it.type, it.required, it.updatable ?: false, it.value, formMetadata, groupMetadata) } +
            clubElement(formMetadata, values[FormField.CLUB], false)
    }

    /**
     * Both fields are required, editable and have no default; the old password goes under
     * OLD_PASSWORD and the new one under PASSWORD.
     */
    override fun buildFormElementsForChangePassword(): List<FormElement<*>> = listOf(
        PasswordEntryFormElement(field(FormField.OLD_PASSWORD, R.string.loyalty_field_old_password, true, true, null).build(),
            strings.getString(R.string.loyalty_field_old_password)),
        PasswordEntryFormElement(field(FormField.PASSWORD, R.string.loyalty_field_new_password, true, true, null).build(),
            strings.getString(R.string.loyalty_field_new_password))
    )

    /**
     * Prefilled values from an external issuer start editable only when isEditable is true; empty
     * fields are always editable. The password field is always part of a sign-up form.
     */
    override fun buildFormElementsForSignUp(config: LoyaltyMemberFieldSettings,
                                            formMetadata: List<Club>,
                                            groupMetadata: List<Cinema>,
                                            defaultFields: DefaultLoyaltyFormFields?,
                                            isEditable: Boolean): List<FormElement<*>> {
        // With no default fields every value is null, so every shown field starts empty and
        // editable.
        val values = mapOf(
            FormField.FIRST_NAME to defaultFields?.firstName, FormField.LAST_NAME to defaultFields?.lastName,
            FormField.USERNAME to defaultFields?.userName, FormField.EMAIL to defaultFields?.email,
            FormField.MOBILE_PHONE to defaultFields?.mobilePhone, FormField.HOME_PHONE to defaultFields?.homePhone,
            FormField.ADDRESS to defaultFields?.address, FormField.BIRTHDAY to defaultFields?.dateOfBirth,
            FormField.GENDER to defaultFields?.gender, FormField.PREFERRED_SITE to defaultFields?.preferredSite,
            FormField.CLUB to defaultFields?.clubId)
        val elements = specs(config, values).filter { it.display == true }
            .mapNotNull { element(it.type, it.required, isEditable || it.value?.toString().isNullOrBlank(), it.value, formMetadata, groupMetadata) }
            .toMutableList<FormElement<*>>()
        // indexOfFirst gives -1 when email is hidden, so the +1 puts the password first at index
        // 0. Otherwise it lands right after email: [first name, email, last name] gives index 2.
        val passwordAt = elements.indexOfFirst { it.formField.type == FormField.EMAIL } + 1
        elements.add(passwordAt, PasswordEntryFormElement(field(FormField.PASSWORD, R.string.loyalty_field_password, true, true, null).build(),
            strings.getString(R.string.loyalty_field_password)))
        // On sign-up the club row is editable and preselects the default clubId when it matches a
        // club.
        return elements + clubElement(formMetadata, values[FormField.CLUB], true)
    }

    /** A club is only asked for when the member can choose between several. */
    private fun clubElement(clubs: List<Club>, clubId: Any?, editable: Boolean): List<FormElement<*>> {
        // Zero or one club adds no chooser, so nothing about clubs reaches the form.
        if (clubs.size < 2) return emptyList()
        // Club.ID is compared to the raw value with equals, so a value of another type never
        // matches and nothing is selected.
        val selected = clubs.indexOfFirst { it.ID == clubId }.takeIf { it >= 0 }
        // The club field is always required; the same club label is passed twice, and a club
        // without a name shows as empty text.
        return listOf(MultiChoiceFormElement(field(FormField.CLUB, R.string.loyalty_field_club, true, editable, selected).build(),
            strings.getString(R.string.loyalty_field_club), strings.getString(R.string.loyalty_field_club), clubs) { it.Name.orEmpty() })
    }

    private fun element(type: String, required: Boolean?, editable: Boolean, value: Any?,
                        clubs: List<Club>, cinemas: List<Cinema>): FormElement<*>? {
        // A type with no NAMES entry returns null, and the callers' mapNotNull drops it from the
        // list.
        val name = NAMES[type] ?: return null
        val hint = strings.getString(name)
        // Birthday, gender and preferred site get special inputs. Every other named field is a
        // text entry whose keyboard comes from INPUT_TYPES, falling back to plain text when absent
        // (username). Only email also gets the format rule.
        return when (type) {
            // Birthday passes the raw value on as the date default.
            FormField.BIRTHDAY -> DateFormElement(field(type, name, required, editable, value).build(), hint)
            FormField.GENDER -> {
                // Gender is stored as a code, and the default is the index of the member's code.
                // Example: "M" gives 1, while any other value leaves nothing selected. The label
                // lambda looks up each code's position to pick its label.
                val codes = listOf(GENDER_FEMALE, GENDER_MALE)
                val labels = listOf(strings.getString(R.string.loyalty_gender_female), strings.getString(R.string.loyalty_gender_male))
                MultiChoiceFormElement(field(type, name, required, editable, codes.indexOf(value).takeIf { it >= 0 }).build(),
                    hint, hint, codes) { labels[codes.indexOf(it)] }
            }
            // The stored site number is mapped to a cinema's position in the list; an unknown site
            // gives no selection.
            FormField.PREFERRED_SITE -> MultiChoiceFormElement(
                field(type, name, required, editable, preferredSiteIndex(cinemas, value)).build(),
                hint, hint, cinemas) { it.name.orEmpty() }
            else -> StringEntryFormElement(field(type, name, required, editable, value)
                .addInputType(INPUT_TYPES[type] ?: InputType.TYPE_CLASS_TEXT)
                .apply { if (type == FormField.EMAIL) addRule(emailRule()) }
                .build(), hint)
        }
    }

    /** The member's preferred site is kept as the chosen cinema's id in numbers (LoyaltyMemberDetailsServiceImpl): "0002" as 2. */
    private fun preferredSiteIndex(cinemas: List<Cinema>, value: Any?): Int? {
        // Null or non-numeric values give no selection, and leading zeros are lost on both sides,
        // so a cinema id "007" matches a value of "7".
        val site = value?.toString()?.toIntOrNull() ?: return null
        // Cinema ids that are not numbers never match, and the first matching cinema wins.
        return cinemas.indexOfFirst { it.id?.toIntOrNull() == site }.takeIf { it >= 0 }
    }

    /**
     * Every field is marked for display and always gets the required rule, with the required flag
     * passed on as given, even null.
     */
    private fun field(type: String, name: Int, required: Boolean?, editable: Boolean, value: Any?): FormFieldBuilder =
        FormFieldBuilder().addType(type).addDisplayName(name).addRequired(required).addEditable(editable)
            .addShouldDisplay(true).addDefaultValue(value).addRequiredRule(requiredRule())

    /**
     * Fails on null and blank strings only; any other non-null value passes, such as a chosen
     * index of 0.
     */
    private fun requiredRule() = ValidationRule { input ->
        if (input == null || (input is String && input.isBlank())) ValidationState.Invalid(strings.getString(R.string.required)) else ValidationState.Valid
    }

    /** An empty email is left to the required rule. */
    private fun emailRule() = ValidationRule { input ->
        val text = input as String?
        if (text.isNullOrEmpty() || Patterns.EMAIL_ADDRESS.matcher(text).matches()) ValidationState.Valid
        else ValidationState.Invalid(strings.getString(R.string.customer_details_validation_error_email_invalid))
    }

    private companion object {
        /**
         * The codes are what gender holds, and their order in element ties F to index 0 and M to
         * index 1.
         */
        const val GENDER_FEMALE = "F"
        const val GENDER_MALE = "M"

        /**
         * Only types listed here can become elements through element; club and the password fields
         * are built separately.
         */
        val NAMES = mapOf(
            FormField.FIRST_NAME to R.string.loyalty_field_first_name, FormField.LAST_NAME to R.string.loyalty_field_last_name,
            FormField.USERNAME to R.string.loyalty_field_username, FormField.EMAIL to R.string.loyalty_field_email,
            FormField.MOBILE_PHONE to R.string.loyalty_field_mobile_phone, FormField.HOME_PHONE to R.string.loyalty_field_home_phone,
            FormField.ADDRESS to R.string.loyalty_field_address, FormField.BIRTHDAY to R.string.loyalty_field_birthday,
            FormField.GENDER to R.string.loyalty_field_gender, FormField.PREFERRED_SITE to R.string.loyalty_field_preferred_cinema)

        /**
         * Keyboard types per field, with flags combined by or. Example: first and last names
         * capitalize each word, and username is absent so it gets plain text.
         */
        val INPUT_TYPES = mapOf(
            FormField.FIRST_NAME to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS),
            FormField.LAST_NAME to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS),
            FormField.EMAIL to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            FormField.MOBILE_PHONE to InputType.TYPE_CLASS_PHONE,
            FormField.HOME_PHONE to InputType.TYPE_CLASS_PHONE,
            FormField.ADDRESS to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS))
    }
}
