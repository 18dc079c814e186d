/*
 * Display data for one recommended film row. The adapter matches rows by filmId, and a tap opens
 * ticketing with that id.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

data class HomePageFilmViewData(
    val title: String,
    val imageUrl: String,
    val fallbackImageUrl: String,
    val rating: String?,
    val maxRating: String?,
    val censorRating: String?,
    val censorRatingCdnUrl: CdnUrl?,
    val filmId: String
)
