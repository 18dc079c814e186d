package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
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
