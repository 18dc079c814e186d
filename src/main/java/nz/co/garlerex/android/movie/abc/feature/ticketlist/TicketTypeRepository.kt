package nz.co.garlerex.android.movie.abc.feature.ticketlist

import io.reactivex.Observable
import io.reactivex.Single

interface TicketTypeRepository {
    fun putTicketsForSession(sessionId: String, tickets: List<TicketType>)
    /**
     * Loyalty recognition id and discount code are optional; a null one matches only a type without one.
     */
    fun getTicketType(sessionId: String, ticketTypeCode: String, loyaltyRecognitionId: String? = null, discountCode: String? = null): TicketType?
    fun getAvailableTickets(): Observable<List<TicketType>?>
    /**
     * Returns the session's ticket types, fetched again when forceRefresh is set, filtered by loyalty
     * membership and by the order's ticket limit.
     */
    fun getAvailableTicketsSingle(sessionId: String, cinemaId: String, forceRefresh: Boolean, maxTicketsAllowed: Int, isMemberLoggedIn: Boolean): Single<List<TicketType>>
    fun clear()
}
