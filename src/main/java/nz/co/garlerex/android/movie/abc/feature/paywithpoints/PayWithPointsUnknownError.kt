/*
 * Signals an unclassified pay-with-points failure.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

class PayWithPointsUnknownError : PayWithPointsException()
