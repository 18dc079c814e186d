package nz.co.garlerex.android.movie.abc.appservice

import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/** Times and week days as the screens show them, in the device's locale. */
object DateTimeFormatter {
    /** E.g. "9:30 PM" or "21:30", as the locale writes short times. */
    fun formatShortTime(time: LocalTime): String = DateTimeFormat.shortTime().withLocale(Locale.getDefault()).print(time)

    /** The name of the day, where Monday is 1 and Sunday is 7. */
    fun formatDayOfWeek(dayOfWeek: Int): String =
        LocalDate().withDayOfWeek(dayOfWeek).dayOfWeek().getAsText(Locale.getDefault())
}
