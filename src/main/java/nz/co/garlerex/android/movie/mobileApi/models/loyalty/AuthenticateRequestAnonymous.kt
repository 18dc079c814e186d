package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * Sign-in of an anonymous member, known only by an identifier.
 */
data class AuthenticateRequestAnonymous(val identifier: String?) :
    AuthenticateRequest(AuthenticateType.ANONYMOUS)
