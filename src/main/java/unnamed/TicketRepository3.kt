package unnamed

import io.reactivex.Completable

/**
 * App-level storage of chosen tickets; each call does its work when the Completable is subscribed.
 */
interface TicketRepository3 {
    fun addTickets(tickets: List<Ticket2>): Completable
    fun removeTickets(tickets: List<Ticket2>): Completable
    fun clearAllTickets(): Completable
    fun clearTicketsForOrder(orderId: String): Completable
}
