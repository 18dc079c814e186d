/*
 * Home page status with no fields; as a plain class, instances compare by identity.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

class StateEmpty: HomePageStatus()
