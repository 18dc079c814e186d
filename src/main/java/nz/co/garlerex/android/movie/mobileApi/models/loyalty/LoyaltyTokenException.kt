package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * There is no loyalty token to call with, or none to refresh it with.
 */
class LoyaltyTokenException(val reason: LoyaltyTokenExceptionReason) : Exception(reason.name)
