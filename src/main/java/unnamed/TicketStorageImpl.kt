/*
 * Builds each operation as a callable holding this repository, wraps it in an RxJava Single or
 * Completable and moves it to the io scheduler. The callables call back into the public ticketDao
 * and toEntity.
 */
package unnamed

import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Each operation wraps a callable in a Completable (a Single for reads) that runs on the io
 * scheduler, so work runs lazily per subscription.
 */
class TicketStorageImpl @Inject constructor(val ticketDao: TicketDao):
    TicketStorage {

    /**
     * Returns a Single that queries tickets for orderId only when subscribed.
     */
    override fun getTicketsByOrderId(orderId: String): Single<List<Ticket2>> {
        val getTicketsCallable = GetTicketsByOrderCallable(this, orderId)
        // subscribeOn moves the query off the subscriber's thread; Room rejects queries on the
        // main thread unless it is configured to allow them.
        val singleOrderedTicketsRxJava = Single.fromCallable(getTicketsCallable).subscribeOn(Schedulers.io())
        return singleOrderedTicketsRxJava

    }
    /**
     * Inserts the given tickets; an empty list still yields a Completable.
     */
    override fun insertTickets(tickets: List<Ticket2>): Completable {
        val insertTicketsCallable = InsertTicketsCallable(this, tickets)
        // Nothing is mapped or inserted here; toEntity runs inside the callable once per
        // subscription, so subscribing twice inserts twice.
        return Completable.fromCallable(insertTicketsCallable).subscribeOn(Schedulers.io())
    }

    override fun removeTickets(tickets: List<Ticket2>): Completable {
        // this@TicketStorageImpl is the same instance as plain this here, as no inner receiver is
        // in scope.
        val callable = RemoveTicketsCallable(this@TicketStorageImpl, tickets)
        return Completable.fromCallable(callable).subscribeOn(Schedulers.io())
    }

    /**
     * Clears every stored ticket through ClearTicketsCallable when subscribed.
     */
    override fun clearAllTickets(): Completable {
        val clearTicketsCallable = ClearTicketsCallable(this)
        val completable = Completable.fromCallable(clearTicketsCallable).subscribeOn(Schedulers.io())
        return completable
    }

    /**
     * Unlike the other operations this needs no callable class: a lambda calls the DAO's per-order
     * delete directly.
     */
    override fun clearTicketsForOrder(orderId: String): Completable =
        Completable.fromAction { ticketDao.clearTicketsForOrder(orderId) }.subscribeOn(Schedulers.io())

    /**
     * Copies Ticket2 fields positionally; argument order must match TicketEntity's constructor.
     */
    fun toEntity(ticket: Ticket2): TicketEntity = TicketEntity(
        ticket.id,
        ticket.ticketTypeId,
        ticket.priceCents,
        ticket.barcode,
        ticket.dealDefinitionId,
        ticket.orderId,
        ticket.pin,
        ticket.amountSavedCents,
    )
}
