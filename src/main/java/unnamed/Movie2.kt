package unnamed

/**
 * A stored film row as MovieQueryCallable and MovieQueryCallable2 read it: the Room id, then the
 * film's own id and fields, lists and maps kept as JSON text.
 */
data class Movie2(
    val roomId: Int?,
    val id: String?,
    val title: String?,
    val hoCode: String?,
    val hopk: String?,
    val rating: String?,
    val ratingDescription: String?,
    val websiteUrl: String?,
    val runTime: Int?,
    val displaySequence: Int?,
    val openingDate: Long?,
    val advanceBookingDate: Long?,
    val genreName: String?,
    val customerRatingJson: String?,
    val directorsJson: String?,
    val actorsJson: String?,
    val cinemaIdsJson: String?,
    val cinemaIdsKey: String?,
    val twitterTag: String?,
    val synopsis: String?,
    val trailerUrl: String?,
    val customerTrailerRatingJson: String?,
    val cinemaAttributeLinksJson: String?,
    val averageRating: String?,
    val landscapePosterUrl: String?,
    val landscapeFallbackUrl: String?,
    val censorRatingCdnUrlJson: String?,
    val regionCode: String?
)
