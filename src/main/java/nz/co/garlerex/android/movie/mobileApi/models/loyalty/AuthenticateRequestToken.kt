package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * Sign-in again with the loyalty access token, which travels as the session token header.
 */
object AuthenticateRequestToken : AuthenticateRequest(AuthenticateType.TOKEN)
