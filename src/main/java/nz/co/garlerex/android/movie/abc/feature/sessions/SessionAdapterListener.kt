/*
 * Callbacks a session list adapter sends to its host for call, location, session, trailer, rating
 * and bookmark taps.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel

interface SessionAdapterListener {
    fun onCallClicked()
    fun onLocationClicked()
    fun onSessionClicked(session: SessionModel)
    fun onTrailerRatingClicked()
    fun onMovieRatingClicked()
    fun onMovieBookmarkChecked(checked: Boolean)
}
