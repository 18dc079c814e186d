/*
 * Carries the minimum and maximum cents payable with points, the dollar value of one point and the
 * order total, and flattens them into a Parcel field by field.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.models

import android.os.Parcel
import android.os.Parcelable

data class QantasPointsParams(
    val minAmountsCents: Int,
    val maxAmountsCents: Int,
    val dollarsPerPoint: Double,
    val orderAmountCents: Long
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other scrambles the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minAmountsCents)
        parcel.writeInt(maxAmountsCents)
        parcel.writeDouble(dollarsPerPoint)
        parcel.writeLong(orderAmountCents)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<QantasPointsParams> {
        override fun createFromParcel(parcel: Parcel): QantasPointsParams {
            return QantasPointsParams(parcel)
        }

        override fun newArray(size: Int): Array<QantasPointsParams?> {
            return arrayOfNulls(size)
        }
    }
}
