/*
 * Exception with no extra data that passes null to PayWithPointsException; catchers tell it apart
 * only by its type.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

class PayWithPointsInsufficientBalanceError : PayWithPointsException(null)
