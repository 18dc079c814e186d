package unnamed

import com.google.inject.Inject

/**
 * Each operation wraps a callable in jh2 and applies q(tn2.b), so work runs lazily per
 * subscription.
 */
class TicketRepository2 @Inject constructor(val ticketDao: TicketDao):
    TicketRepository3 {

    /**
     * Returns an fe2 that queries tickets for orderId only when subscribed.
     */
    override fun getTicketsByOrderId(orderId: String):fe2 {
        val getTicketsCallable = GetTicketsByOrderCallable(this, orderId)
        val singleOrderedTicketsRxJava = jh2(getTicketsCallable).q(tn2.b)
        return singleOrderedTicketsRxJava

    }
    /**
     * Inserts the given tickets; an empty list still yields an fe2.
     */
    override fun insertTickets(tickets: List<Ticket2>):fe2 {
        val insertTicketsCallable = InsertTicketsCallable(this, tickets)
        return jh2(insertTicketsCallable).q(tn2.b)
    }

    override fun removeTickets(tickets: List<Ticket2>):fe2 {
        val callable = RemoveTicketsCallable(this@TicketRepository2, tickets)
        return jh2(callable).q(tn2.b)
    }

    /**
     * Clears every stored ticket through ClearTicketsCallable when subscribed.
     */
    override fun clearAllTickets(): fe2 {
        val clearTicketsCallable = ClearTicketsCallable(this)
        val completable = jh2(clearTicketsCallable).q(tn2.b)
        return completable
    }

    /**
     * Copies Ticket2 fields positionally; argument order must match TicketEntity's constructor.
     */
    fun toEntity(ticket: Ticket2): TicketEntity = TicketEntity(
        ticket.id,
        ticket.orderId,
        ticket.orderType,
        ticket.ticketNumber,
        ticket.ticketLabel,
        ticket.servingIn,
        ticket.sizeName,
        ticket.emoji,
    )
}
