/*
 * Describes a gift card's number, expiry and balance, plus the ResultCode that getResult returns.
 */
package nz.co.garlerex.android.framework.service.responses

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

/**
 * Balance is whole cents, so 1250 stands for 12.50; only number and expiry may be null.
 */
data class GiftCard(
        @SerializedName("responseCode")
        val responseCode: ResultCode,
        @SerializedName("cardNumber")
        val number: String?,
        @SerializedName("cardExpiry")
        val expiry: DateTime?,
        @SerializedName("balanceInCents")
        val balanceInCents: Long) : IResponse {

    override fun getResult() = responseCode
}
