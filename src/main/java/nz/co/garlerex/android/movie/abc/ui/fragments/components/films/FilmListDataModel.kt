package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.FilmUtils
import org.joda.time.DateTime

/**
 * Film list data model
 */
data class FilmListDataModel(
    val filmId: String,
    val title: String,
    val imageUrl: String,
    val runtime: String?,
    val genre: String?,
    val rating: String?,
    val maxRating: String?,
    val censorRating: String?,
    val censorRatingUrl: CdnUrl?,
    val ticketsAvailable: Boolean?,
    val openingDate: DateTime?,
    val isBookmarked: Boolean?
)

/** A film's row in a film list; [ticketsAvailable] as the list knows it. */
fun Film.toFilmListDataModel(cdnUrlFactory: CdnUrlHelper, stringResources: StringResources, ticketsAvailable: Boolean?) = FilmListDataModel(
    filmId = id,
    title = title,
    imageUrl = cdnUrlFactory.createUrlForFilmImage(id).toString(),
    runtime = FilmUtils.getRunTimeFormatted(this, stringResources),
    genre = genreName,
    rating = averageRating,
    maxRating = null,
    censorRating = rating,
    censorRatingUrl = censorRatingCdnUrl ?: rating?.let { cdnUrlFactory.createUrlForRatingImage(it) },
    ticketsAvailable = ticketsAvailable,
    openingDate = openingDate,
    isBookmarked = isBookmarked
)
