/*
 * Caches ticket types per session id and hands them out as Singles filtered for the current user;
 * the latest filtered list is also pushed to a BehaviorSubject. getAvailableTicketsSingle serves
 * the cache unless a refresh is forced, and otherwise fetches from MobileApi and replaces the
 * session's entry. Map access is guarded by the instance lock, through @Synchronized and through
 * the synchronized(this) blocks, which inside lambdas still refer to this instance.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.mobileApi.models.GetTicketsRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

/**
 * Ticket types of each session, fetched from the cinema server and kept until cleared. A ticket type
 * with discounts stands once as it is and once for each discount.
 */
class TicketTypeRepositoryImpl @Inject constructor(
    private val mobileApi: MobileApi,
    private val userSessionProvider: UserSessionProvider
) : TicketTypeRepository {

    private val ticketsBySession = mutableMapOf<String, List<TicketType>>()
    private val availableTickets: BehaviorSubject<List<TicketType>> = BehaviorSubject.create()

    @Synchronized
    override fun putTicketsForSession(sessionId: String, tickets: List<TicketType>) {
        // Cached types matched by isTicketTypeSame are dropped and the new ones appended. For
        // example, a cache of [A, B] with [B', C] put gives [A, B', C].
        ticketsBySession[sessionId] = ticketsBySession[sessionId].orEmpty().filterNot { known -> tickets.any { it.isTicketTypeSame(known) } } + tickets
    }

    @Synchronized
    override fun getTicketType(sessionId: String, ticketTypeCode: String, loyaltyRecognitionId: String?, discountCode: String?): TicketType? =
        ticketsBySession[sessionId]?.firstOrNull { it.isTicketTypeSame(ticketTypeCode, loyaltyRecognitionId, discountCode) }

    /**
     * Exposes the subject as a plain Observable; new subscribers get the last filtered list.
     */
    override fun getAvailableTickets(): Observable<List<TicketType>?> = availableTickets.map { it }

    override fun getAvailableTicketsSingle(sessionId: String, cinemaId: String, forceRefresh: Boolean, maxTicketsAllowed: Int, isMemberLoggedIn: Boolean): Single<List<TicketType>> {
        val cached = synchronized(this) { ticketsBySession[sessionId] }
        val tickets = if (cached != null && !forceRefresh) {
            Single.just(cached)
        } else {
            // Fetched types that mapToDomain rejects are dropped. Each type with discounts expands
            // into itself plus one copy per discount, so a type with two discounts yields three
            // entries.
            mobileApi.getTicketsForSession(GetTicketsRequest(cinemaId, sessionId, userSessionProvider.storedUserSessionId.orEmpty(), true, SALES_CHANNEL_FILTER))
                .map { response ->
                    response.tickets.orEmpty()
                        .mapNotNull { it.mapToDomain(sessionId, null) }
                        .flatMap { type -> listOf(type) + type.discountsAvailable.orEmpty().map { type.copy(discount = it) } }
                }
                .doOnSuccess { synchronized(this) { ticketsBySession[sessionId] = it } }
        }
        // The cache holds the unfiltered list, so the filter runs again on every call with the
        // current login state and limit. A negative maxTicketsAllowed means no limit; with a limit
        // of 4, a package worth 6 tickets is removed.
        return tickets.map { all ->
            // Members-only types are left out for guests unless they are shown as teasers, and so
            // is a package worth more tickets than an order may hold.
            all.filter { (isMemberLoggedIn || !it.isAvailableForLoyaltyMembersOnly || it.showToNonMembers) &&
                    (maxTicketsAllowed < 0 || it.totalNumberOfTickets() <= maxTicketsAllowed) }
        }.doOnSuccess { availableTickets.onNext(it) }
    }

    @Synchronized
    override fun clear() {
        // Only the map is emptied, so the next request for any session goes to the server.
        ticketsBySession.clear()
    }

    private companion object {
        const val SALES_CHANNEL_FILTER = "MOBILE"
    }
}
