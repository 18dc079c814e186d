/*
 * Holds one setting as a name-value pair, both nullable, read from JSON by Gson.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class SettingEntity(
  @SerializedName("name")
  val name: String?,
  @SerializedName("value")
  val value: String?
)
