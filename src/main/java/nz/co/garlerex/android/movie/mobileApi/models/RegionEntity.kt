/*
 * Describes a region for Gson parsing, with its identifiers, display name and optional setting
 * overrides given as name-value pairs.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class RegionEntity(
  @SerializedName("id")
  var id: String?,
  @SerializedName("code")
  var code: String?,
  @SerializedName("filmTerritoryCode")
  var filmTerritoryCode: String?,
  @SerializedName("displayName")
  var displayName: String?,
  @SerializedName("settingOverrides")
  var settingOverrides: Array<SettingEntity>? = null
)
