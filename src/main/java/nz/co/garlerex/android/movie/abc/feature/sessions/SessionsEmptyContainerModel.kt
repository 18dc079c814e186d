/*
 * Pairs an empty-state message with whether a loading spinner shows.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

data class SessionsEmptyContainerModel(val message: String, val showSpinner: Boolean)
