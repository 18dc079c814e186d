/*
 * Decides whether the newest seat pick should raise a companion or wheelchair warning, builds
 * those warning alerts, and turns seat-selection rule violations into a dialog title and message.
 * Both pick checks share isLatestSelectionWarnable, which compares the current selection with the
 * previous one. Both warning getters share parseToAlertComponents, which splits delimited text
 * into a message and two button labels. Beyond the injected settings and string resources, no
 * state is kept between calls.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.AlertComponents
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.RuleViolations
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatType

class SeatMapServiceImpl @Inject constructor(
    private val stringResources: StringResources,
    private val seatingSettings: SeatingSettings
) : SeatMapService {

    override fun isLatestSelectionCompanionSeat(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?): Boolean {
        return isLatestSelectionWarnable(seatsSelected, lastSeatsSelected, SeatMapSeatType.COMPANION)
    }

    override fun isLatestSelectionWheelchairSeatIn(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?): Boolean {
        return isLatestSelectionWarnable(seatsSelected, lastSeatsSelected, SeatMapSeatType.WHEELCHAIR)
    }

    /**
     * A non-empty override from settings wins over the bundled string; either text may carry its
     * own button labels, parsed by parseToAlertComponents.
     */
    override fun getCompanionSeatWarningMessage(): AlertComponents =
            parseToAlertComponents(seatingSettings.companionSeatPurchaseWarningTextOverride.ifEmpty {
                stringResources.getString(R.string.seat_selection_validation_warning_alert_message_companion_seat_warning)
            })

    /**
     * Gives null for a null or empty list; otherwise each wheelchair or sofa violation adds a
     * message, all gap rules together add one, and other rules add nothing.
     */
    override fun getSeatingValidationErrorMessage(violations: List<SeatMapViolatedSeatSelectionRule>?): DialogInfo? {
        if (violations.isNullOrEmpty()) {
            return null
        }
        // These three gap rules share one message and one title.
        val genericRules = listOf(
                RuleViolations.CannotLeaveGapsBetweenSelectedSeats,
                RuleViolations.CannotLeaveSingleSeatGapFromAisle,
                RuleViolations.CannotLeaveSingleSeatGapFromUnavailableSeat
        )
        val alertMessages = mutableListOf<String>()
        // Keeps the shared gap message to a single entry even when several gap rules are violated.
        var hasGenericRuleBeenHandled = false
        violations.forEach { violatedSeatSelectionRule ->
            if (violatedSeatSelectionRule.name == RuleViolations.MustSelectAssociatedWheelchairSeat) {
                alertMessages += stringResources.getString(R.string.seat_selection_validation_error_alert_message_must_select_special_seat_as_well)
            } else if (violatedSeatSelectionRule.name == RuleViolations.MustFillSofaSeats) {
                alertMessages += stringResources.getString(R.string.seat_selection_sofa_seats_not_enough_seats)
            } else if (genericRules.contains(violatedSeatSelectionRule.name) && !hasGenericRuleBeenHandled) {
                alertMessages += stringResources.getString(R.string.seat_selection_validation_error_alert_message_empty_space_in_between_seats)
                hasGenericRuleBeenHandled = true
            }
        }

        // A specific title is used only when exactly one message was built, and it is picked from
        // violations[0]. Example: [CannotLeaveGapsBetweenSelectedSeats,
        // CannotLeaveSingleSeatGapFromAisle] yields one message, so the seating-gap title is used.
        // If only unrecognised rules are violated, no messages are built, and the title is generic
        // with an empty message.
        val alertTitle = if (alertMessages.size == 1) {
            val rule = violations[0]
            if (rule.name == RuleViolations.MustSelectAssociatedWheelchairSeat) {
                stringResources.getString(R.string.seat_selection_validation_error_alert_title_companion_seat)
            } else if (rule.name == RuleViolations.MustFillSofaSeats) {
                stringResources.getString(R.string.seat_selection_validation_error_alert_title_sofa_seat)
            } else if (genericRules.contains(rule.name)) {
                stringResources.getString(R.string.seat_selection_validation_error_alert_title_seating_gap)
            } else {
                stringResources.getString(R.string.seat_selection_validation_error_alert_title_generic)
            }
        } else {
            stringResources.getString(R.string.seat_selection_validation_error_alert_title_generic)
        }

        // Messages are separated by a blank line.
        return DialogInfo(alertTitle, alertMessages.joinToString("\n\n"))
    }

    override fun getWheelchairSeatWarningMessage(): AlertComponents =
            parseToAlertComponents(seatingSettings.specialSeatPurchaseWarningTextOverride.ifEmpty {
                stringResources.getString(R.string.seat_selection_validation_warning_alert_message_special_seat_warning)
            })

    /**
     * Text that splits into exactly maxAlertComponents parts fills message, cancel and okay from
     * parts 0, 1 and 2. Any other count keeps the whole text, delimiters included, as the message
     * and uses the default change-seat and continue labels.
     */
    private fun parseToAlertComponents(alertMessage: String): AlertComponents {
        val messageComponents = alertMessage.split(pipeDelimiter)
        if (messageComponents.count() == maxAlertComponents) {
            return AlertComponents(
                    message = messageComponents[0],
                    cancel = messageComponents[1],
                    okay = messageComponents[2]
            )
        }
        return AlertComponents(
                message = alertMessage,
                cancel = stringResources.getString(R.string.seat_selection_validation_warning_change_seat),
                okay = stringResources.getString(R.string.general_continue)
        )
    }

    /**
     * Only the first seat in seatsSelected that is not in lastSeatsSelected decides the result.
     * Null or empty seatsSelected, or no newly selected seat, gives false.
     */
    private fun isLatestSelectionWarnable(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?, seatType: SeatMapSeatType): Boolean {
        if (seatsSelected.isNullOrEmpty()) {
            return false
        }
        // A null previous selection counts as none, so every current seat is treated as new.
        val lastSelectedSeats = lastSeatsSelected ?: emptyList()
        // List subtraction drops every current seat equal to any previous one and keeps the rest
        // in order, so it depends on SeatMapSeat equality.
        val comparableSelectedSeats = seatsSelected - lastSelectedSeats

        // This list is empty when no seat was newly selected.
        return if (comparableSelectedSeats.isNotEmpty()) {
            // Example: current [A, B, C] and previous [A] leave [B, C], so the type of B alone
            // decides.
            val latestSelectedSeat = comparableSelectedSeats.firstOrNull()
            latestSelectedSeat?.type == seatType
        } else
            false
    }
}
