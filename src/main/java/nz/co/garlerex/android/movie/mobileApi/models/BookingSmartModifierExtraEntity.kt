/*
 * Holds a booking smart-modifier extra, which differs from the plain modifier by carrying a price
 * and a side flag, and Gson fills it from JSON.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class BookingSmartModifierExtraEntity(@SerializedName("smartModifierItemId")
                                      val itemId: String?,
                                      @SerializedName("description")
                                      val description: String?,
                                      @SerializedName("descriptionAlt")
                                      val descriptionAlt: String?,
                                      @SerializedName("priceInCents")
                                      val priceInCents: Int?,
                                      @SerializedName("side")
                                      val side: Boolean?
)
