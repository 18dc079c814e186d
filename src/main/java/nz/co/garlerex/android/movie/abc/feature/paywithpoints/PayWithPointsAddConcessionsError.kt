/*
 * Error for adding concessions, passing null to its parent exception.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

class PayWithPointsAddConcessionsError: PayWithPointsException(null)
