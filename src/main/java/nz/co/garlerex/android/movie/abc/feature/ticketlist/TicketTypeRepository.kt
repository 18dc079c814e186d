package nz.co.garlerex.android.movie.abc.feature.ticketlist

import io.reactivex.Observable
import io.reactivex.Single

interface TicketTypeRepository {
    fun putTicketsForSession(sessionId: String, tickets: List<TicketType>)
    /**
     * Area category and cinema id are optional, so callers can look up by session and code alone.
     */
    fun getTicketType(sessionId: String, ticketTypeCode: String, areaCategory: String? = null, cinemaId: String? = null): TicketType?
    fun getAvailableTickets(): Observable<List<TicketType>?>
    /**
     * Returns a single result for one session, filtered by loyalty membership and quantity when
     * filterTickets is set.
     */
    fun getAvailableTicketsSingle(sessionId: String, ticketTypeCode: String, isLoyaltyMember: Boolean, quantity: Int, filterTickets: Boolean): Single<List<TicketType>?>
    fun clear()
}
