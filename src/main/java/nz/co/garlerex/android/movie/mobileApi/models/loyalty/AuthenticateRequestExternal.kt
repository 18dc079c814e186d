package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * Sign-in with the tokens of an external identity issuer.
 */
data class AuthenticateRequestExternal(val accessToken: String?, val idToken: String?) :
    AuthenticateRequest(AuthenticateType.EXTERNAL)
