package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An advertising profile from the OData service; its adverts are asked for by its id.
 */
data class AdvertisingProfile(@SerializedName("Id") val id: String?)
