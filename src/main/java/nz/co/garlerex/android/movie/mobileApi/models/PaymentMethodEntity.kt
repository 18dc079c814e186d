/*
 * Describes one payment method: Gson maps each field from the JSON key named in its annotation,
 * and any field may be null when that key is absent.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("paymentTypeString") val paymentTypeString: String?
)
