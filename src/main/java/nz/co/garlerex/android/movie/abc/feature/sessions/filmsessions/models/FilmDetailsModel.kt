/*
 * Header state for a film's session list. Data maps the film's fields onto the shared title header
 * and onto aliases such as filmId and summary. Empty stands until the film loads.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models

import nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel
import nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

/**
 * The details of the film above its session list; Empty while the film is unknown.
 */
sealed class FilmDetailsModel {

    data class Data(
        val guid: String,
        val criticsString: String,
        val openingDateDisplay: String,
        val synopsis: String,
        val runningAge: String,
        val isFavorite: Boolean?,
        val filmRatingModel: FilmDetailsRatingsModel,
        override val title: String,
        val rating: String,
        val ratingDescription: String,
        val ratingImageUrl: CdnUrl?
    ) : FilmDetailsModel(), TitleHeaderModel {
        /**
         * subtitle and filmDetails both show runningAge; the censor rating shows ratingDescription
         * with its image.
         */
        override val subtitle: String get() = runningAge
        override val censorRating: String get() = ratingDescription
        override val censorRatingCdnUrl: CdnUrl? get() = ratingImageUrl
        /**
         * Passes a null isFavorite through unchanged.
         */
        val isBookmarked: Boolean? get() = isFavorite
        /**
         * These are aliases only, so changing a constructor field changes what they return.
         */
        val filmId: String get() = guid
        val filmDetails: String get() = runningAge
        val openingDate: String get() = openingDateDisplay
        val people: String get() = criticsString
        val summary: String get() = synopsis
    }

    object Empty : FilmDetailsModel()
}
