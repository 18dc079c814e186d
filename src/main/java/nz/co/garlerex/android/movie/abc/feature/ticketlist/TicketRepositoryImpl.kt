/*
 * Keeps tickets grouped by order id in an in-memory map, mirrors each add, remove or clear to
 * TicketStorage, and pushes the map to subscribers through a BehaviorSubject. Adds, removals and
 * full clears update the map and emit before starting the storage call; clearing one order starts
 * the storage call first. Storage calls are subscribed without being awaited, and their errors are
 * only logged. The same mutable map object is emitted each time, so subscribers holding it see
 * later changes too.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.annotation.SuppressLint
import com.google.inject.Inject
import io.reactivex.subjects.BehaviorSubject
import unnamed.Logger
import unnamed.Ticket2
import unnamed.TicketStorage

/**
 * Layer of abstraction over the app-level [TicketStorage]
 * Broadcasts changes to Tickets in [ticketListByOrderIdObservable]
 */
class TicketRepositoryImpl @Inject constructor(private val ticketStorage: TicketStorage)
    : TicketRepository {
    private val ticketListByOrderId = mutableMapOf<String, MutableList<Ticket>>()
    /**
     * Starts with the empty map, so a new subscriber gets a value at once; later emissions pass
     * this same map object, not a copy.
     */
    override val ticketListByOrderIdObservable: BehaviorSubject<MutableMap<String, MutableList<Ticket>>> = BehaviorSubject.createDefault(ticketListByOrderId)

    private fun addTicketsToLocalCacheAndBroadcast(tickets: List<Ticket>, orderId: String) {
        // Creates and stores an empty list for an order not yet seen, so the added tickets always
        // end up in the map.
        val currentTickets = ticketListByOrderId[orderId] ?: mutableListOf<Ticket>().also { ticketListByOrderId[orderId] = it }
        currentTickets.addAll(tickets)
        ticketListByOrderIdObservable.onNext(ticketListByOrderId)
    }

    override fun addTicket(ticket: Ticket) {
        addTickets(listOf(ticket))
    }

    @SuppressLint("CheckResult")
    override fun addTickets(tickets: List<Ticket>) {
        if (tickets.isNotEmpty()) {
            // The whole batch is filed under the first ticket's order id, so tickets from
            // different orders in one call share that order's list.
            addTicketsToLocalCacheAndBroadcast(tickets, tickets[0].orderId)
            // Runs after the cache is updated and broadcast; if storage fails, the error is logged
            // and the cache keeps the tickets.
            ticketStorage.insertTickets(tickets.map { convertFromDomainModelToStorageModel(it) })
                    .subscribe({}, { Logger.instance.e(it) })
        }
    }

    @SuppressLint("CheckResult")
    override fun clearAllTickets() {
        ticketListByOrderId.clear()
        ticketListByOrderIdObservable.onNext(ticketListByOrderId)
        ticketStorage.clearAllTickets().subscribe({}, { Logger.instance.e(it) })
    }

    @SuppressLint("CheckResult")
    override fun clearAllTicketsForOrder(orderId: String) {
        ticketStorage.clearTicketsForOrder(orderId).subscribe({}, { Logger.instance.e(it) })
        // The cache entry is dropped whatever the outcome of the storage clear.
        ticketListByOrderId.remove(orderId)
        ticketListByOrderIdObservable.onNext(ticketListByOrderId)
    }

    override fun getCachedTicketsByOrderId(orderId: String): List<Ticket> {
        // Returns the cached list itself, or an empty list for an unknown order.
        return ticketListByOrderId[orderId] ?: emptyList()
    }

    override fun removeTicket(ticket: Ticket) {
        removeTickets(listOf(ticket))
    }

    private fun removeTicketsFromLocalCacheAndBroadcast(tickets: List<Ticket>, orderId: String) {
        val currentTickets = ticketListByOrderId[orderId]
        // An unknown order leaves the map as it is but still emits it; matching for removal uses
        // the tickets' equality.
        currentTickets?.removeAll(tickets.asSequence())
        ticketListByOrderIdObservable.onNext(ticketListByOrderId)
    }

    @SuppressLint("CheckResult")
    override fun removeTickets(tickets: List<Ticket>) {
        if (tickets.isNotEmpty()) {
            removeTicketsFromLocalCacheAndBroadcast(tickets, tickets[0].orderId)

            ticketStorage.removeTickets(tickets.map { convertFromDomainModelToStorageModel(it) })
                    .subscribe({}, { Logger.instance.e(it) })
        }
    }

    /**
     * Maps the domain ticket to the storage model, passing the ticket type's code rather than the
     * type itself.
     */
    private fun convertFromDomainModelToStorageModel(ticket: Ticket) =
            Ticket2(ticket.id, ticket.type.ticketTypeCode, ticket.priceInCents, ticket.barcode, ticket.dealDefinitionId, ticket.orderId, ticket.pin, ticket.savedInCents)
}
