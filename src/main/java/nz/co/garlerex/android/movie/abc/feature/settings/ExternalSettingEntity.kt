package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.annotations.SerializedName

/**
 * One setting as the OData settings service returns it.
 */
data class ExternalSettingEntity(
    @SerializedName("ID") val ID: String,
    @SerializedName("Value") val value: String?
)
