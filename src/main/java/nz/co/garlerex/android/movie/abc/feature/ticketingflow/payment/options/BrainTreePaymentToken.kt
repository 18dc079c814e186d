/*
 * Holds a Gson payload that carries a Braintree payment nonce with optional customer, member,
 * custom-field and device data, using the snake_case JSON keys named in each annotation.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.gson.annotations.SerializedName

/**
 * Only nonce is declared non-null; every other field may be absent.
 */
data class BrainTreePaymentToken(
        @SerializedName("nonce")
        val nonce: String,
        @SerializedName("customer_first_name")
        val customerFirstName: String?,
        @SerializedName("customer_last_name")
        val customerLastName: String?,
        @SerializedName("customer_email")
        val customerEmail: String?,
        @SerializedName("member_id")
        val memberId: String?,
        @SerializedName("custom_fields")
        val customFields: Map<String, String>?,
        @SerializedName("device_data")
        val deviceData: String?
)
