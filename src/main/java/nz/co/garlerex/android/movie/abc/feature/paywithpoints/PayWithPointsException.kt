package nz.co.garlerex.android.movie.abc.feature.paywithpoints

/** Base of the pay-with-points failures, so callers can catch them as one; cause may be null. */
open class PayWithPointsException(cause: Throwable? = null) : Exception(cause)
