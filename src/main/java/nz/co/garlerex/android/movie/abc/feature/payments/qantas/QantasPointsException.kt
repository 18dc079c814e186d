package nz.co.garlerex.android.movie.abc.feature.payments.qantas

/** Base of the failures of paying with Qantas points, so callers handle them as one family. */
open class QantasPointsException(cause: Throwable? = null) : Exception(cause)

/** The member left the sign-in or the points slider without choosing an amount. */
class QantasPointsCancelledException : QantasPointsException()

/** Any other failure on the way, kept as the cause. */
class QantasPointsUnknownException(cause: Throwable) : QantasPointsException(cause)

/** The points service refused the query it was sent. */
class QantasPointsInvalidQueryParametersResponseException : QantasPointsException()

/** The points service refused the member's access token. */
class QantasPointsInvalidTokenResponseException : QantasPointsException()
