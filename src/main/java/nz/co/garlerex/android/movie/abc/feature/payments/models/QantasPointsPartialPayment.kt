/*
 * Models a partial payment made with points, holding an access token and a member id on top of the
 * base amount. It converts itself into the API payment model, and it writes itself to a Parcel and
 * is rebuilt from one.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models

import android.os.Parcel
import android.os.Parcelable

import nz.co.garlerex.android.framework.service.KeyValuePair
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentTenderCategory
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType

import unnamed.PaymentResponse2

class QantasPointsPartialPayment : PartialPayment {

    private val accessToken: String
    private val memberId: String

    override fun getType() = PaymentOptionType.QANTAS_POINTS

    /**
     * Reads these fields after the base class's, in the order writeToParcel wrote them. A null
     * string becomes an empty one.
     */
    constructor(parcel: Parcel) : super(parcel) {
        accessToken = parcel.readString() ?: ""
        memberId = parcel.readString() ?: ""
    }

    constructor(accessToken: String, memberId: String, amount: Int) : super(amount) {
        this.accessToken = accessToken
        this.memberId = memberId
    }

    /**
     * Starts from the base API model and overwrites the card and tender fields. The gateway
     * parameter reads the CardType set just above, so it carries "QFF".
     */
    override fun toApiModel(): PaymentResponse2 = super.toApiModel().apply {
        CardType = "QFF"
        CardNumber = memberId
        PaymentTenderCategory = nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentTenderCategory.SVS.toString()
        PaymentConnectorParameters = listOf(*arrayOf(
                KeyValuePair(PartialPayment.PAYMENT_CONNECTOR_ACCESS_TOKEN_KEY, accessToken),
                KeyValuePair(PartialPayment.PAYMENT_CONNECTOR_PAY_GATEWAY_KEY, CardType)
        ))
    }

    /**
     * Write order must match the Parcel constructor: base fields first, then the access token,
     * then the member id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(accessToken)
        dest.writeString(memberId)
    }

    companion object CREATOR : Parcelable.Creator<QantasPointsPartialPayment> {
        override fun createFromParcel(parcel: Parcel): QantasPointsPartialPayment {
            return QantasPointsPartialPayment(parcel)
        }

        override fun newArray(size: Int): Array<QantasPointsPartialPayment?> {
            return arrayOfNulls(size)
        }
    }
}
