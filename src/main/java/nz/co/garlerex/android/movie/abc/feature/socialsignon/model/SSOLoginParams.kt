package nz.co.garlerex.android.movie.abc.feature.socialsignon.model

/**
 * The loyalty access token of an external sign-in that has no member linked yet; member creation
 * and update send it so the new member is linked to the external account.
 */
data class SSOLoginParams(
    val accessToken: String?
)
