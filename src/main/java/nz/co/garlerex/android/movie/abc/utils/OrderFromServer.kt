/*
 * Copies the server's view of an order back into the local OrderState. Tickets are paired with
 * local tickets by ticket type code. Seats are rebuilt from the seats the server lists under each
 * ticket. Both functions replace the whole ticket list or seat selection rather than patching it.
 */
package nz.co.garlerex.android.movie.abc.utils

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket
import nz.co.garlerex.android.movie.abc.models.SelectedSeats
import unnamed.SelectedSeat

/**
 * Replaces the order's tickets with the server's: each server ticket takes the place of a local
 * ticket of the same ticket type, keeping that ticket's order, type and pin. A server ticket with
 * no local ticket of its type is dropped.
 */
fun addTicketsFromServer(orderState: OrderState, order: Order) {
    // This is a mutable copy, so a local ticket that has been paired is removed and cannot pair
    // again. Example: two local adult tickets and three server adult tickets give two tickets, and
    // the third server ticket is dropped.
    val localTickets = orderState.selectedTickets.toMutableList()
    // Order entries that carry no ticket are skipped before pairing.
    val tickets = order.tickets.mapNotNull { it.ticket }.mapNotNull { serverTicket ->
        localTickets.firstOrNull { it.type.ticketTypeCode == serverTicket.ticketTypeCode }?.let { localTicket ->
            localTickets.remove(localTicket)
            Ticket(serverTicket, localTicket)
        }
    }
    orderState.setSelectedTickets(tickets)
}

/**
 * Sets the selected seats to the seats the server holds for the order's tickets. A seat keeps
 * whether it was deliverable when it was already selected at the same place.
 */
fun addSeatsFromServer(orderState: OrderState, order: Order) {
    // When there is no previous selection this is empty, so every rebuilt seat starts as not
    // deliverable.
    val previous = orderState.selectedSeats?.selectedSeats.orEmpty()
    val seats = order.tickets.flatMap { it.seats.orEmpty() }.map { seat ->
        SelectedSeat().apply {
            AreaNumber = seat.areaNumber
            AreaCategoryCode = seat.areaCategoryCode
            RowIndex = seat.rowIndex
            ColumnIndex = seat.columnIndex
            RowLabel = seat.rowLabel
            SeatLabelExcludingRow = seat.columnLabel
            SeatLabel = seat.rowLabel + seat.columnLabel
            // Only area number, row index and column index are compared; a previous seat whose
            // IsDeliverable was null or false leaves the new seat not deliverable.
            IsDeliverable = previous.any {
                it.AreaNumber == seat.areaNumber && it.RowIndex == seat.rowIndex &&
                    it.ColumnIndex == seat.columnIndex && it.IsDeliverable == true
            }
        }
    }
    // A new SelectedSeats object replaces the old one instead of the old one being changed.
    orderState.selectedSeats = SelectedSeats().apply { setSelectedSeats(seats) }
}
