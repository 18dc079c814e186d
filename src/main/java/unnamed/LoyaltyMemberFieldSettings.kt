package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The loyalty service's settings for the member form (the OData entity LoyaltyMemberFieldSettings):
 * for each member field, whether the form shows it, requires it and lets a member change it. A
 * missing value leaves the app's default for that field (see the Member*Flags settings classes).
 */
data class LoyaltyMemberFieldSettings(
    @SerializedName("FirstNameDisplay") val firstNameDisplay: Boolean? = null,
    @SerializedName("FirstNameRequired") val firstNameRequired: Boolean? = null,
    @SerializedName("FirstNameUpdatable") val firstNameUpdatable: Boolean? = null,
    @SerializedName("LastNameDisplay") val lastNameDisplay: Boolean? = null,
    @SerializedName("LastNameRequired") val lastNameRequired: Boolean? = null,
    @SerializedName("LastNameUpdatable") val lastNameUpdatable: Boolean? = null,
    @SerializedName("UserNameDisplay") val userNameDisplay: Boolean? = null,
    @SerializedName("UserNameRequired") val userNameRequired: Boolean? = null,
    @SerializedName("UserNameUpdatable") val userNameUpdatable: Boolean? = null,
    @SerializedName("EmailDisplay") val emailDisplay: Boolean? = null,
    @SerializedName("EmailRequired") val emailRequired: Boolean? = null,
    @SerializedName("EmailUpdatable") val emailUpdatable: Boolean? = null,
    @SerializedName("MobileNumberDisplay") val mobileNumberDisplay: Boolean? = null,
    @SerializedName("MobileNumberRequired") val mobileNumberRequired: Boolean? = null,
    @SerializedName("MobileNumberUpdatable") val mobileNumberUpdatable: Boolean? = null,
    @SerializedName("HomeNumberDisplay") val homeNumberDisplay: Boolean? = null,
    @SerializedName("HomeNumberRequired") val homeNumberRequired: Boolean? = null,
    @SerializedName("HomeNumberUpdatable") val homeNumberUpdatable: Boolean? = null,
    @SerializedName("AddressDisplay") val addressDisplay: Boolean? = null,
    @SerializedName("AddressRequired") val addressRequired: Boolean? = null,
    @SerializedName("AddressUpdatable") val addressUpdatable: Boolean? = null,
    @SerializedName("BirthdayDisplay") val birthdayDisplay: Boolean? = null,
    @SerializedName("BirthdayRequired") val birthdayRequired: Boolean? = null,
    @SerializedName("BirthdayUpdatable") val birthdayUpdatable: Boolean? = null,
    @SerializedName("GenderDisplay") val genderDisplay: Boolean? = null,
    @SerializedName("GenderRequired") val genderRequired: Boolean? = null,
    @SerializedName("GenderUpdatable") val genderUpdatable: Boolean? = null,
    @SerializedName("PreferredCinemaDisplay") val preferredCinemaDisplay: Boolean? = null,
    @SerializedName("PreferredCinemaRequired") val preferredCinemaRequired: Boolean? = null,
    @SerializedName("PreferredCinemaUpdatable") val preferredCinemaUpdatable: Boolean? = null,
    @SerializedName("FavouriteGenresDisplay") val favouriteGenresDisplay: Boolean? = null,
    @SerializedName("FavouriteGenresRequired") val favouriteGenresRequired: Boolean? = null,
    @SerializedName("FavouriteGenresUpdatable") val favouriteGenresUpdatable: Boolean? = null
)
