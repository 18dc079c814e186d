/*
 * Home page status with no fields; two instances never compare equal.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

class StateIdle : HomePageStatus()
