/*
 * Turns a selling time restriction into two display strings, a formatted day and an availability
 * text, and carries them through a Parcel. The factory returns null when the restriction has no
 * day. Restricted hours are rendered against the business calendar's start of the business day.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import android.os.Parcel
import android.os.Parcelable

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.DateTimeFormatter
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.feature.application.StringResources

data class SellingTimeViewData(
    val dayOfWeek: String,
    val availability: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellingTimeViewData> =
            object : Parcelable.Creator<SellingTimeViewData> {
                override fun createFromParcel(parcel: Parcel) =
                    SellingTimeViewData(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<SellingTimeViewData?> = arrayOfNulls(size)
            }

        fun fromSellingTimeRestriction(
            timeRestriction: SellingTimeRestriction,
            businessCalendar: IBusinessCalendar,
            stringResources: StringResources
        ): SellingTimeViewData? {
            // A restriction with no day yields no view data, so callers get null rather than a row
            // with an empty day.
            val dayOfWeek = timeRestriction.dayOfWeek ?: return null
            return SellingTimeViewData(
                dayOfWeek = DateTimeFormatter.formatDayOfWeek(dayOfWeek),
                availability = when (val availability = timeRestriction.availability) {
                    SellingAvailable -> stringResources.getString(R.string.concession_available)
                    SellingUnavailable -> stringResources.getString(R.string.concession_unavailable)
                    is SellingRestricted -> availability.getAvailableHoursDisplayText(
                        businessCalendar.startTimeOfBusinessDay(),
                        stringResources
                    )
                }
            )
        }
    }

    override fun describeContents() = 0

    /**
     * This write order fixes the Parcel layout that CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dayOfWeek)
        dest.writeString(availability)
    }
}
