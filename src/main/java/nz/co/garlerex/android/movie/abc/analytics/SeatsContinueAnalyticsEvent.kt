/*
 * Builds the seats-continue event, sending the flow and whether auto-assigned seats were changed.
 */
package nz.co.garlerex.android.movie.abc.analytics

class SeatsContinueAnalyticsEvent(val flow: String, val autoAssignedSeatsChanged: Boolean) : VistaAnalyticsEvent {

    /**
     * Rebuilt from the two constructor values on every read.
     */
    override val properties: Map<String, Any>
        get() = mapOf("Flow" to flow, "Auto Assigned Seat Changed" to autoAssignedSeatsChanged)

    override val name = "Seats Continue"
}
