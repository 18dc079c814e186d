package nz.co.garlerex.android.movie.abc.feature.sessions.models

import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Business time
 *
 * Business date adjustments (e.g.) 00:45:30 should be considered *after* 23:15:20
 */
data class BusinessTimeComponent(
        /** Business time hour of day [HH] */
        val hour: Int,
        /** Business time minute of hour [mm] */
        val minute: Int,
        /** Business time second of minute [ss] */
        val second: Int
) : Comparable<BusinessTimeComponent> {

    /**
     * Field-by-field order on raw values, so an adjusted hour such as 24 or more sorts after 23.
     */
    override fun compareTo(other: BusinessTimeComponent): Int {
        return when {
            hour > other.hour -> 1
            hour < other.hour -> -1
            minute > other.minute -> 1
            minute < other.minute -> -1
            second > other.second -> 1
            second < other.second -> -1
            else -> 0
        }
    }

    companion object {
        /** Create a BusinessTimeComponent from the time of day of [dateTime] */
        fun fromDateTime(dateTime: DateTime): BusinessTimeComponent {
            return BusinessTimeComponent(dateTime.hourOfDay, dateTime.minuteOfHour, dateTime.secondOfMinute)
        }

        /** Create a BusinessTimeComponent from the string "HH:mm:ss" */
        fun fromString(s: String?): BusinessTimeComponent? {
            // Non-numeric parts are dropped, so "12:xx:30" yields two values and returns null;
            // null input also returns null.
            val list = (s ?: "").split(":").mapNotNull { it.toIntOrNull() }
            return when (list.size) {
                3 -> BusinessTimeComponent(list[0], list[1], list[2])
                else -> null
            }
        }
    }

    /**
     * Adjust to business date [businessDayAdjustment] if before
     *
     * @param businessDayAdjustment The adjustment for the business day
     * @param includeEqual Include if business date is equal to [businessDayAdjustment]
     *
     * @return A [BusinessTimeComponent] with 24 hours added if before [businessDayAdjustment]
     */
    fun adjustByBusinessDate(businessDayAdjustment: BusinessTimeComponent, includeEqual: Boolean = false): BusinessTimeComponent {
        // Times earlier than the adjustment, or equal unless includeEqual is set, get 24 added to
        // the hour. With adjustment 05:00:00, 00:45:30 becomes 24:45:30 and sorts after 23:15:20.
        return when {
            (compareTo(businessDayAdjustment) >= 0 && (this != businessDayAdjustment || includeEqual)) -> this
            else -> BusinessTimeComponent(hour + 24, minute, second)
        }
    }

    /**
     * Only valid for unadjusted times; an hour of 24 or more is out of range for a time of day.
     */
    fun toLocalTime() = LocalTime(hour, minute, second)

}
