/*
 * Converts server date text to Joda LocalDate and LocalDate to BusinessDateComponent; session
 * grouping by business day uses both.
 */
package nz.co.garlerex.android.movie.abc.appservice

import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

/** Reads the server's ISO 8601 dates. */
object DateTimeParser {

    /** The date of an ISO 8601 text ("2024-05-01", or with a time of day), or null when it is none. */
    @JvmStatic
    fun toIsoLocalDate(text: String?): LocalDate? = try {
        text?.let { ISODateTimeFormat.dateTimeParser().parseLocalDate(it) }
    } catch (e: IllegalArgumentException) {
        // Unparseable text yields null instead of an exception, so getSessionsForBusinessDay can
        // drop bad ids with mapNotNull.
        null
    }

    @JvmStatic
    fun toBusinessDateComponent(date: LocalDate): BusinessDateComponent =
            BusinessDateComponent(date.year, date.monthOfYear, date.dayOfMonth)
}
