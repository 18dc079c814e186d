/*
 * Contract for stored tickets: the read returns a Single of the storage model, and every write or
 * clear returns a Completable.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single

/**
 * App-level storage of chosen tickets; each call does its work when the Completable is subscribed.
 */
interface TicketStorage {
    fun getTicketsByOrderId(orderId: String): Single<List<Ticket2>>
    fun insertTickets(tickets: List<Ticket2>): Completable
    fun removeTickets(tickets: List<Ticket2>): Completable
    fun clearAllTickets(): Completable
    fun clearTicketsForOrder(orderId: String): Completable
}
