package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * The credentials of one way to sign in to loyalty.
 */
sealed class AuthenticateRequest(val type: AuthenticateType)
