/*
 * Lists the tip values offered, with the cinema id they apply to when present.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class TipsConfigurationEntity(
  @SerializedName("cinemaId")
  val cinemaId: String?,
  @SerializedName("tipValues")
  val tipValues: List<TipValueEntity>
)
