package nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models

import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionGroup

/**
 * A film's row in a cinema's session list.
 */
data class FilmRowModel(
    val filmId: String,
    val filmTitle: String,
    val rating: String?,
    val advancedSalesMessage: String,
    val sessionGroup: SessionGroup
)
