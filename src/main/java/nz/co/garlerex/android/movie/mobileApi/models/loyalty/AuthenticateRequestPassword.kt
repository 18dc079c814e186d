package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * Sign-in with a user name or email address and a password.
 */
data class AuthenticateRequestPassword(val identifier: String?, val secret: String?) :
    AuthenticateRequest(AuthenticateType.PASSWORD)
