/*
 * Describes a cinema operator whose flags say which concession services it offers.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key code into id, and any field may be null when its key is missing.
 */
data class CinemaOperatorEntity(
        @SerializedName("code") val id: String?,
        @SerializedName("isDefault") val isDefault: Boolean?,
        @SerializedName("hasDeliveryConcessions") val hasDeliveryConcessions: Boolean?,
        @SerializedName("hasPickupConcessions") val hasPickupConcessions: Boolean?
)
