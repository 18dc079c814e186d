/*
 * Request body that pairs a cinema id with a token; Gson writes the all-lowercase key
 * connectapitoken as annotated.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodsRequest(
    @SerializedName("cinemaId") val cinemaId: String,
    @SerializedName("connectapitoken") val connectapitoken: String
)
