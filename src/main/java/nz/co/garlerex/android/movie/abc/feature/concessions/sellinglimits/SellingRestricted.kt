/*
 * Availability state listing the hour windows in which an item may be sold. It turns those windows
 * into user-facing text in one of two forms. The long form lists every complete window, one per
 * line. The short form names the next start after a given time. Both forms first sort the windows
 * with SellingAvailableHour.compareTo, using the same business-day adjustment.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.DateTimeFormatter
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent

data class SellingRestricted(
    val hours: List<SellingAvailableHour>,
) : SellingAvailability() {
    fun getAvailableHoursDisplayText(businessDayAdjustment: BusinessTimeComponent, stringResources: StringResources): String {
        val sortedHours = hours.sortedWith { o1, o2 -> o1.compareTo(o2, businessDayAdjustment) }
        val availableHours = sortedHours.mapNotNull {
            // Windows missing either bound are dropped from the text.
            if (it.from != null && it.to != null) {
                "${DateTimeFormatter.formatShortTime(it.from.toLocalTime())} - ${DateTimeFormatter.formatShortTime(it.to.toLocalTime())}"
            } else {
                null
            }
        }

        // If no complete window remains, the text falls back to the unavailable message.
        val text = if (availableHours.isEmpty()) {
            stringResources.getString(R.string.concession_unavailable)
        } else {
            // For example, two complete windows become two lines, each formatted as start, a dash,
            // then end, using formatShortTime.
            availableHours.joinToString(separator = "\n")
        }

        return text
    }

    fun getAvailableHoursShortDisplayText(
        time: BusinessTimeComponent,
        businessDayAdjustment: BusinessTimeComponent,
        stringResources: StringResources
    ): String {
        // Picks the earliest start, in sorted order, that is strictly later than the given time;
        // this check compares the raw start with time and applies no business-day adjustment.
        val from = hours
            .sortedWith { o1, o2 -> o1.compareTo(o2, businessDayAdjustment) }
            .map { it.from }
            .find { it != null && it > time }

        return if (from != null) {
            val availableFrom = stringResources.getString(R.string.concession_available_from)
            // The resource string is used as a format pattern, and the formatted start time fills
            // its placeholder.
            String.format(availableFrom, DateTimeFormatter.formatShortTime(from.toLocalTime()))
        } else {
            // When no window starts later than the time, the item is reported as unavailable.
            stringResources.getString(R.string.concession_unavailable)
        }
    }
}
