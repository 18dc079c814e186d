/*
 * Signals that the maximum pay-with-points quantity was reached.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

class PayWithPointsMaxQtyReachedError : PayWithPointsException()
