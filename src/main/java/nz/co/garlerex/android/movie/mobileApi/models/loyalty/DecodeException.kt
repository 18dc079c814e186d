package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * A loyalty token could not be decoded.
 */
class DecodeException(message: String) : Exception(message)
