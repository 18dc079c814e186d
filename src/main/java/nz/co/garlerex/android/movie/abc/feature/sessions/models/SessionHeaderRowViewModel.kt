/*
 * Describes the header row shown above a group of sessions, filled from either a film row or a
 * cinema row.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.models

import nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaRowModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowModel
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

interface SessionHeaderRowViewModel {

    val title: String

    val censorRating: String

    val censorRatingUrl: CdnUrl?

    val details: String

    val sessionGroup: SessionGroup

    val advancedSalesMessage: String

    val filmId: String

    val cinemaId: String

    val shareVisible: Boolean

    /**
     * Fills the header from a film row, with extra details text and a cinema id.
     */
    fun setup(filmRowModel: FilmRowModel, filmDetails: String, cinemaId: String)

    /**
     * Fills the header from a cinema row, taking the film id separately.
     */
    fun setup(cinemaRowModel: CinemaRowModel, filmId: String)

    fun onShareTap()
}
