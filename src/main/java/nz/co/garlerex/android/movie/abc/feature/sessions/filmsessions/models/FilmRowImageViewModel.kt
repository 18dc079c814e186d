package nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

/**
 * A film's image header with its first session tiles.
 */
data class FilmRowImageViewModel(
    val filmTitle: String,
    val filmImageUrl: CdnUrl?,
    val sessions: List<SessionModel>
)
