/*
 * Callables that do one TicketDao operation each, built by TicketStorageImpl and run by RxJava on
 * subscription. Each reaches the DAO through the repository's public ticketDao, and the writes
 * turn Ticket2 values into entities with its toEntity.
 */
package unnamed

import java.util.concurrent.Callable

/** The stored tickets of one order, as the storage model. */
class GetTicketsByOrderCallable(private val repository: TicketStorageImpl, private val orderId: String) : Callable<List<Ticket2>> {
    /**
     * Copies each row into a Ticket2 field by field; an order with no rows gives an empty list.
     */
    override fun call(): List<Ticket2> = repository.ticketDao.getTicketsByOrderId(orderId).map {
        Ticket2(it.id, it.ticketTypeId, it.priceCents, it.barcode, it.dealDefinitionId, it.orderId, it.pin, it.amountSavedCents)
    }
}

/** Stores the tickets. */
class InsertTicketsCallable(private val repository: TicketStorageImpl, private val tickets: List<Ticket2>) : Callable<Unit> {
    override fun call() = repository.ticketDao.insertTickets(tickets.map { repository.toEntity(it) })
}

/** Deletes the stored copies of the tickets. */
class RemoveTicketsCallable(private val repository: TicketStorageImpl, private val tickets: List<Ticket2>) : Callable<Unit> {
    override fun call() = repository.ticketDao.removeTickets(tickets.map { repository.toEntity(it) })
}

/** Deletes every stored ticket. */
class ClearTicketsCallable(private val repository: TicketStorageImpl) : Callable<Unit> {
    override fun call() = repository.ticketDao.clearAllTickets()
}
