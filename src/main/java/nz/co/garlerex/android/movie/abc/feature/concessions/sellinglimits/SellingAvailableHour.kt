/*
 * Holds a selling window with optional start and end times. Before two windows are compared or a
 * time is tested against one, each time is shifted with adjustByBusinessDate using the
 * business-day adjustment.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent

data class SellingAvailableHour(
    val from: BusinessTimeComponent?,
    val to: BusinessTimeComponent?,
) {
    fun compareTo(other: SellingAvailableHour, businessDayAdjustment: BusinessTimeComponent): Int {
        // Windows without a start sort before those with one, and two windows missing their starts
        // compare as equal.
        if (from == null && other.from == null) {
            return 0
        } else if (from == null) {
            return -1
        } else if (other.from == null) {
            return 1
        }

        val otherAdjustedFrom = other.from.adjustByBusinessDate(businessDayAdjustment, includeEqual = true)
        return from.adjustByBusinessDate(businessDayAdjustment, includeEqual = true).compareTo(otherAdjustedFrom)
    }

    fun isAvailable(time: BusinessTimeComponent, businessDayAdjustment: BusinessTimeComponent): Boolean {
        // A window missing either bound never counts as available.
        if (from != null && to != null) {
            // Only the start is adjusted with includeEqual set to true; the end and the tested
            // time use the default.
            val adjustedFrom = from.adjustByBusinessDate(businessDayAdjustment, includeEqual = true)
            val adjustedTo = to.adjustByBusinessDate(businessDayAdjustment)
            val adjustedTime = time.adjustByBusinessDate(businessDayAdjustment)
            // Both ends of the window are inclusive.
            return adjustedTime >= adjustedFrom && adjustedTime <= adjustedTo
        }

        return false
    }
}
