/*
 * Signals a network failure during pay-with-points.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

class PayWithPointsNetworkError : PayWithPointsException()
