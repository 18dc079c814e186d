/*
 * Builds the price lines that a booking's order summary lists for one session.
 */
package nz.co.garlerex.android.movie.abc.models

import nz.co.garlerex.android.movie.abc.comparators.IComparatorFactory

/**
 * One priced line of a booking's order: a ticket type of a session, or a concession item, with
 * its quantity and total price.
 */
data class OrderItem(val name: String, val quantity: Int?, val priceInCents: Long) {

    companion object {
        /**
         * The session's tickets, one line per ticket description in the order first met, then the
         * booking's concessions (but the booking fee lines) in the factory's concession order.
         */
        fun buildOrderItemViewModels(comparatorFactory: IComparatorFactory, booking: Booking, sessionId: String): List<OrderItem> {
            val items = ArrayList<OrderItem>()
            // A missing session or ticket list gives no ticket lines. groupBy keeps first-seen
            // order, so tickets Adult×2, Child×1, Adult×1 give Adult 3 then Child 1, each priced
            // as the sum of its tickets' final prices.
            booking.getSession(sessionId)?.tickets.orEmpty()
                .groupBy { it.description }
                .forEach { (description, tickets) ->
                    items.add(OrderItem(description, tickets.sumOf { it.quantity },
                        tickets.sumOf { it.calculateFinalPriceInCents().toLong() }))
                }
            // Each concession line's quantity is booked minus refunded, and a missing description
            // becomes an empty name.
            booking.concessions.orEmpty()
                .filter { !it.isBookingFee }
                .sortedWith(comparatorFactory.bookingConcessionComparator)
                .forEach { items.add(OrderItem(it.description ?: "", it.quantityBooked - it.quantityRefunded, it.costInCents.toLong())) }
            return items
        }
    }
}
