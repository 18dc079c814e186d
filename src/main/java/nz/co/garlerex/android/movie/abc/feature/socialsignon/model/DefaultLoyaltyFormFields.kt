package nz.co.garlerex.android.movie.abc.feature.socialsignon.model

/**
 * What an external issuer told about the person, used to fill the loyalty sign-up form.
 */
data class DefaultLoyaltyFormFields(
    val firstName: String?,
    val lastName: String?,
    val email: String?
)
