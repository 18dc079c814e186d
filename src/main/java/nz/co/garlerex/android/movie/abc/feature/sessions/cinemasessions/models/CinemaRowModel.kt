package nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models

import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionGroup

/**
 * A cinema's row in a film's session list.
 */
data class CinemaRowModel(
    val cinemaId: String,
    val cinemaName: String,
    val sessionGroup: SessionGroup
)
