/*
 * Signals a locked item as a pay-with-points exception.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

class PayWithPointsItemLockedError : PayWithPointsException()
