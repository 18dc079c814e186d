/*
 * Reports a session pick with the flow and how many days ahead it was booked, passed through as an
 * Int.
 */
package nz.co.garlerex.android.movie.abc.analytics

class SessionSelectAnalyticsEvent(val flow: String, val bookedDaysAdvance: Int) : VistaAnalyticsEvent {
    override val properties: Map<String, Any>
        get() = mapOf("Flow" to flow, "Booked Days Advance" to bookedDaysAdvance)

    override val name = "Session Select"
}
