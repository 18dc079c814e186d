/*
 * Gives VistaClock the current system time as a Joda DateTime.
 */
package nz.co.garlerex.android.movie.abc.appservice

import org.joda.time.DateTime

class VistaClockImpl : VistaClock {
    override fun getNow(): DateTime = DateTime.now()
}
