/*
 * Bounds that the date picker limits selection to, as DateTimes.
 */
package nz.co.garlerex.android.movie.abc.feature.dialog

import org.joda.time.DateTime

data class ValidDateRange(
    val minDate: DateTime,
    val maxDate: DateTime
)
