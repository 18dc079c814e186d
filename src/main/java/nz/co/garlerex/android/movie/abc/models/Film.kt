/*
 * Models a film whose id and title are fixed, while its scheduling, rating, media and cinema
 * details are filled in later through mutable properties. CinemaAttributeLink supplies its own
 * equality so that its array is compared by content.
 */
package nz.co.garlerex.android.movie.abc.models

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

import org.joda.time.DateTime
import unnamed.FilmIdentifier

/**
 * Only id and title are in the primary constructor, so the generated equals, hashCode, toString
 * and copy ignore every other property.
 */
data class Film(val id: String, val title: String) {
    var hoCode: String? = null
    var hopk: String? = null
    var genreName: String? = null
    var openingDate: DateTime? = null
    var advanceBookingDate: DateTime? = null
    var runTime: Int? = null
    var rating: String? = null
    var ratingDescription: String? = null
    var censorRatingCdnUrl: CdnUrl? = null
    var isBookmarked: Boolean? = null
    var landscapePosterUrl: String? = null
    var landscapeFallbackUrl: String? = null
    var trailerUrl: String? = null
    var websiteUrl: String? = null
    var twitterTag: String? = null
    var synopsis: String? = null
    var averageRating: String? = null
    var directors = arrayOf<String>()
    var actors = arrayOf<String>()
    var regionCode: String? = null
    var cinemaIds = arrayOf<String>()
    var displaySequence: Int? = null
    var customerRating: RatingStatistics? = null
    var customerTrailerRating: LikeStatistics? = null
    var cinemaAttributeLinks = arrayOf<CinemaAttributeLink>()

    /**
     * Creates a new FilmIdentifier on every read from the current hoCode and hopk, either of which
     * may be null.
     */
    val filmIdentifier get() = FilmIdentifier(hoCode, hopk)

    data class RatingStatistics(var count: Int = 0, var value: Float? = null)

    data class LikeStatistics(var views: Int = 0, var likes: Int = 0)

    @Suppress("EqualsOrHashCode")
    data class CinemaAttributeLink(
        var cinemaId: String? = null,
        var attributeShortNames: Array<String> = emptyArray()
    ) {
        // Array properties in a data class compare by reference, so equals is written out to
        // compare attributeShortNames element by element.
        override fun equals(that: Any?) = when {
            this === that -> true
            // A null argument gives a null class, which differs from javaClass, so null returns
            // false.
            that?.javaClass != javaClass -> false
            else -> with(that as CinemaAttributeLink) {
                this@CinemaAttributeLink.cinemaId == this.cinemaId &&
                    this@CinemaAttributeLink.attributeShortNames.contentEquals(this.attributeShortNames)
            }
        }
    }
}
