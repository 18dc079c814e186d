/*
 * Holds one watch list card's data; the body properties rename constructor values for the layout
 * binding, and ExtraInfoType picks the card's extra line.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
import org.joda.time.DateTime

/**
 * One film of the watch list as its card shows it. The card's binding reads the film details,
 * fallback image, censor rating and bookmark state under their own names.
 */
data class WatchListViewData(
    val id: String,
    val title: String,
    val shortDetails: String,
    val thumbnailUrl: String,
    val imageUrl: String,
    val rating: String,
    val ratingUrl: CdnUrl?,
    val extraInfo: ExtraInfoType,
    val isSelected: Boolean
) {
    /**
     * These are body properties, so equals, hashCode and copy use only the constructor values,
     * which each getter returns unchanged.
     */
    val filmId: String get() = id
    val filmDetails: String get() = shortDetails
    val fallbackImageUrl: String get() = thumbnailUrl
    val censorRating: String get() = rating
    val censorRatingCdnUrl: CdnUrl? get() = ratingUrl
    val isBookmarked: Boolean get() = isSelected

    /** What the card says beside the film: when it opens, or that it can be booked. */
    sealed class ExtraInfoType {
        /**
         * Only this case carries data; the three objects are singletons and equal only themselves.
         */
        data class ReleaseDate(val date: DateTime) : ExtraInfoType()
        object BookNow : ExtraInfoType()
        object PrebookAvailable : ExtraInfoType()
        object NotAvailable : ExtraInfoType()
    }
}
