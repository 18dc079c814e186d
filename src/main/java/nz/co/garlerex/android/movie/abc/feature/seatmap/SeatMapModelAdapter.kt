/*
 * Turns the theatre, the order's seats and the flow's ticketing config into the data the seat map
 * widget loads.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import unnamed.SelectedSeat

/**
 * Builds what the seat map widget loads: the layout, the seats already picked, friends' seats
 * (seats), the rules and the colours.
 */
interface SeatMapModelAdapter {
    /**
     * seats may be null; selectedSeats may not, though it may be empty.
     */
    fun getSeatMapWidgetConfig(theatre: Theatre,
                               seats: List<Seat>?,
                               selectedSeats: List<SelectedSeat>,
                               ticketingConfig: SeatMapTicketingConfig): SeatMapMobileData
}
