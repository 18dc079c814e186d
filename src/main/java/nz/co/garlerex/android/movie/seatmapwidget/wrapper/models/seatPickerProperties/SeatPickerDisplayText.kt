/*
 * Holds the optional text strings a seat picker can show: a screen label, error and failure titles
 * and messages, and accessibility text formats for each seat kind and for unavailable seats.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Only screenLabel must be passed, though it may be null; every other property defaults to null,
 * so callers can name just the strings they set. As a data class it compares by value, and copy
 * can change single strings.
 */
data class SeatPickerDisplayText(
    val screenLabel: String?,
    val errorExceededAllocatedSeatsMessage: String? = null,
    val errorSingleSeatGapBetweenSeatsMessage: String? = null,
    val errorSingleSeatGapFromAisleMessage: String? = null,
    val errorSingleSeatGapFromUnavailableSeatMessage: String? = null,
    val errorSelectedUnavailableSeatMessage: String? = null,
    val errorEntireSofaNotSelectedMessage: String? = null,
    val errorNotAllSeatsSelectedMessage: String? = null,
    val errorCompanionSeatNotSelectedMessage: String? = null,
    val errorNoSeatsSelectedMessage: String? = null,
    val errorApiSelectedUnavailableSeatsMessage: String? = null,
    val errorApiFailedToReserveSeatsMessage: String? = null,
    val failedToLoadDataTitle: String? = null,
    val failedToLoadDataMessage: String? = null,
    val normalSeatAccessibilityTextFormat: String? = null,
    val wheelchairSeatAccessibilityTextFormat: String? = null,
    val companionSeatAccessibilityTextFormat: String? = null,
    val sofaLeftSeatAccessibilityTextFormat: String? = null,
    val sofaMiddleSeatAccessibilityTextFormat: String? = null,
    val sofaRightSeatAccessibilityTextFormat: String? = null,
    val unavailableAccessibilityTextFormat: String? = null,
    val errorFailedToSaveTitle: String? = null,
    val errorFailedToSaveMessage: String? = null,
)
