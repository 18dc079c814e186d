/*
 * Contract for the per-order ticket store. Because the map stream is a BehaviorSubject, a new
 * subscriber gets the current tickets at once; the map and its lists are mutable types.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the tickets chosen for each order, keyed by order id, and broadcasts every change.
 */
interface TicketRepository {
    val ticketListByOrderIdObservable: BehaviorSubject<MutableMap<String, MutableList<Ticket>>>
    fun addTicket(ticket: Ticket)
    fun addTickets(tickets: List<Ticket>)
    fun clearAllTickets()
    fun clearAllTicketsForOrder(orderId: String)
    fun getCachedTicketsByOrderId(orderId: String): List<Ticket>
    fun removeTicket(ticket: Ticket)
    fun removeTickets(tickets: List<Ticket>)
}
