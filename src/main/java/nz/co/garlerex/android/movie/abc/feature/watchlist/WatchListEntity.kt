/*
 * One watch list film as sent by the server; every field is a nullable string, so dates arrive
 * unparsed.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import com.google.gson.annotations.SerializedName

data class WatchListEntity(
    @SerializedName("filmId") val filmId: String?,
    @SerializedName("dateAdded") val dateAdded: String?,
    @SerializedName("dateSeen") val dateSeen: String?
)
