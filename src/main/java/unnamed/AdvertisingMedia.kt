package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One advert of a profile from the OData service: its id (the CDN image is built from it) and the
 * link it opens.
 */
data class AdvertisingMedia(
        @SerializedName("Id") val id: String?,
        @SerializedName("Url") val url: String?
)
