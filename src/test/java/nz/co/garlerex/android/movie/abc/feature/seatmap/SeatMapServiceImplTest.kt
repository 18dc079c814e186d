/*
 * Checks how the seat-map service turns broken seat-selection rules into a single dialog and
 * builds the companion-seat warning. StringResources is a stub that renders each id as "#"
 * followed by the number, so expected texts are built from R.string ids and compared as plain
 * strings. SeatingSettings is a proxy that answers only the companion-warning override and throws
 * on any other call. That shows the override is the only setting these two methods read.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.AlertComponents
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.RuleViolations
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SeatMapServiceImplTest {

    /** Each string reads as its resource id, e.g. "#2131820544". */
    private val strings = object : StringResources {
        override fun getString(id: Int) = "#$id"
        // Format parameters and plural quantities are ignored, so expected texts never contain
        // argument values.
        override fun getString(id: Int, vararg formatParams: Any?) = "#$id"
        override fun getPluralString(id: Int, quantity: Int) = "#$id"
        override fun getPluralString(id: Int, quantity: Int, vararg formatParams: Any?) = "#$id"
        override fun getStringArray(id: Int) = arrayOf("#$id")
    }

    /**
     * Builds a service whose settings return the given text as the companion warning override.
     */
    private fun service(companionOverride: String) = SeatMapServiceImpl(strings,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SeatingSettings::class.java)) { _, method, _ ->
            if (method.name == "getCompanionSeatPurchaseWarningTextOverride") companionOverride
            else throw UnsupportedOperationException(method.name)
        } as SeatingSettings)

    /**
     * Wraps each RuleViolations value in the result type that the service accepts.
     */
    private fun rules(vararg names: RuleViolations) = names.map { SeatMapViolatedSeatSelectionRule(it) }

    @Test
    fun brokenSelectionRulesBecomeOneDialog() {
        val service = service("")
        // An empty rule list gives null, meaning no dialog is shown.
        assertNull(service.getSeatingValidationErrorMessage(emptyList()))

        // gap rules share one message, and a single message takes its rule's title
        assertEquals(
            DialogInfo("#${R.string.seat_selection_validation_error_alert_title_seating_gap}",
                "#${R.string.seat_selection_validation_error_alert_message_empty_space_in_between_seats}"),
            service.getSeatingValidationErrorMessage(rules(RuleViolations.CannotLeaveGapsBetweenSelectedSeats,
                RuleViolations.CannotLeaveSingleSeatGapFromAisle)))

        // Two rules with different messages get the generic title, with their messages joined by a
        // blank line in rule order.
        assertEquals(
            DialogInfo("#${R.string.seat_selection_validation_error_alert_title_generic}",
                "#${R.string.seat_selection_validation_error_alert_message_must_select_special_seat_as_well}\n\n" +
                    "#${R.string.seat_selection_sofa_seats_not_enough_seats}"),
            service.getSeatingValidationErrorMessage(rules(RuleViolations.MustSelectAssociatedWheelchairSeat,
                RuleViolations.MustFillSofaSeats)))
    }

    @Test
    fun warningOverrideGivesItsOwnButtonsOnlyInThreeParts() {
        // An override with three "|"-separated parts gives the message, the change-button text and
        // the keep-button text.
        assertEquals(AlertComponents("Companion seat", "Change", "Keep"),
            service("Companion seat|Change|Keep").getCompanionSeatWarningMessage())
        // With only two parts, the whole override, "|" included, becomes the message, and the
        // default change-seat and continue button texts are used.
        assertEquals(AlertComponents("Companion seat|Change",
            "#${R.string.seat_selection_validation_warning_change_seat}", "#${R.string.general_continue}"),
            service("Companion seat|Change").getCompanionSeatWarningMessage())
    }
}
