/*
 * A contract between the app's seat, ticketing and theme models and the seat map widget's wrapper
 * models. prepareSeatingData and prepareTicketing build what the widget is configured with.
 * prepareSeatMapStyle maps the app theme to the widget's theme. findSeatMapSeat goes the other
 * way, from a position in the widget back to one of its seats, so selections made on the map can
 * be read.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import nz.co.garlerex.android.movie.abc.dataprovider.settings.Theme
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketingConfig
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatingData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapTheme
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapWidgetConfigurationSeatPosition
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.WidgetTicketingConfiguration
import unnamed.AreaCategory
import unnamed.SelectedSeat

/**
 * Turns a session's seat plan into the seat map widget's models.
 */
interface SeatMapModelConverter {
    /**
     * The ids of the seats to show as picked, and the seating data.
     */
    fun prepareSeatingData(
        selectedSeats: List<SelectedSeat>?,
        soldSuggestedSeats: List<Seat>?,
        ticketingConfig: SeatMapTicketingConfig,
        areaCategoryByCode: Map<String, AreaCategory>?
    ): Pair<List<String>, SeatMapSeatingData>

    /**
     * Builds the widget's ticketing configuration from the same ticketing config that
     * prepareSeatingData takes.
     */
    fun prepareTicketing(ticketingConfig: SeatMapTicketingConfig): WidgetTicketingConfiguration

    /**
     * Returns null when no seat is found at the given position.
     */
    fun findSeatMapSeat(atPosition: SeatMapWidgetConfigurationSeatPosition): SeatMapSeat?

    fun prepareSeatMapStyle(theme: Theme): SeatMapTheme
}
