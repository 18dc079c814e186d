package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A film (table films); the lists it carries are stored as JSON text. roomId is generated on
 * insert, so the table does not keep id unique.
 */
@Entity(tableName = "films")
data class CustomerRoomModel(
    @PrimaryKey(autoGenerate = true)
    val roomId: Int? = null,
    val id: String,
    val title: String,
    val hoCode: String?,
    val hopk: String?,
    val rating: String?,
    val ratingDescription: String?,
    val websiteUrl: String?,
    val runTime: Int?,
    val displaySequence: Int?,
    val openingDate: Date?,
    val advanceBookingDate: Date?,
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
