/*
 * Home page status with an error message; as a data class, equal messages compare equal.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class StateError(val message: String) : HomePageStatus()
