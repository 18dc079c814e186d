/*
 * Single-field value holding an advertisement profile's id string.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising

data class AdvertisementProfile(
    val profileId: String
)
