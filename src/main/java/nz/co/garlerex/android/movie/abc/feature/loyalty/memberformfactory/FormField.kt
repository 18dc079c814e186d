/*
 * Describes one member form field: its type key, string resources for its label and prompt, its
 * ordered validation rules, its flags and its input limits. Instances are made through
 * FormFieldBuilder because the constructor is internal to the module. The companion constants
 * supply the type keys that identify each field.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory

import androidx.annotation.StringRes

import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationRule

public class FormField internal constructor(
        public val type: String,
        @StringRes public val displayNameRes: Int,
        @StringRes public val promptTitleRes: Int?,
        public val validationRules: List<ValidationRule>,
        public val isRequired: Boolean,
        var isEditable: Boolean,
        public val shouldDisplay: Boolean,
        public val maxLength: Int,
        public val inputType: Int,
        public val showPasswordToggle: Boolean,
        public val defaultValue: Any?
)
{
    /**
     * Type keys stored in type; each string value identifies which member field a FormField
     * represents.
     */
    public companion object {
        const val FIRST_NAME       = "FirstName"
        const val LAST_NAME        = "LastName"
        const val USERNAME         = "Username"
        const val EMAIL            = "Email"
        const val MOBILE_PHONE     = "MobilePhone"
        const val PASSWORD         = "Password"
        const val OLD_PASSWORD     = "OldPassword"
        const val BIRTHDAY         = "Birthday"
        const val GENDER           = "Gender"
        const val HOME_PHONE       = "HomePhone"
        const val ADDRESS          = "Address"
        const val CLUB             = "Club"
        const val PREFERRED_SITE   = "PreferredSite"
        const val NATIONAL_ID      = "NationalId"
        const val EXTERNAL_ID      = "ExternalId"
    }
}
