/*
 * Each menu request goes to MobileApi with the stored session id, client id and the order's
 * current cinema operator. The mapped tabs are cached under cinema and operator before the
 * auditorium filter, so the cache keeps the full menu.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.appservice.mappers.ConcessionTabMapper
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTab
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionsRepository
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.mobileApi.models.GetConcessionsRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

/**
 * Asks the server for the menu of the order's cinema operator each time, and keeps the answer in
 * the repository as the last one loaded.
 */
class ConcessionsServiceImpl @Inject constructor(
        private val mobileApi: MobileApi,
        private val concessionTabMapper: ConcessionTabMapper,
        private val concessionsRepository: ConcessionsRepository,
        private val orderState: OrderState,
        private val userSessionProvider: UserSessionProvider,
        private val connectivitySettings: ConnectivitySettings
) : ConcessionsService {

    override fun getConcessionTabsForCinema(cinemaId: String, showAuditoriumItems: Boolean): Single<List<ConcessionTab>> {
        // One read feeds both the request and the cache key; a null operator is sent as an empty
        // string but cached as null.
        val cinemaOperatorCode = orderState.currentCinemaOperator
        val request = GetConcessionsRequest(cinemaId, userSessionProvider.storedUserSessionId,
                connectivitySettings.clientId, true, cinemaOperatorCode.orEmpty())
        return mobileApi.getConcessions(request)
                .map { concessionTabMapper.mapList(it.concessionTabs.toList()) }
                .doOnSuccess { concessionsRepository.putConcessionTabsForCinema(cinemaId, cinemaOperatorCode, it) }
                .map { tabs -> if (showAuditoriumItems) tabs else tabs.mapNotNull { withoutAuditoriumItems(it) } }
    }

    override fun getConcessionTabsForCinemaPromise(cinemaId: String, showAuditoriumItems: Boolean): Promise<List<ConcessionTab>, Throwable, Void> {
        val deferred = DeferredObject<List<ConcessionTab>, Throwable, Void>()
        // Subscribes at once, so the request starts when this is called, not when a listener
        // attaches. Success resolves the deferred and error rejects it.
        getConcessionTabsForCinema(cinemaId, showAuditoriumItems).subscribe({ deferred.resolve(it) }, { deferred.reject(it) })
        return deferred.promise()
    }

    override fun getConcessionItemsForCinema(cinemaId: String, showAuditoriumItems: Boolean): Single<List<PurchasableConcession>> =
            getConcessionTabsForCinema(cinemaId, showAuditoriumItems).map { tabs ->
                tabs.flatMap { it.ConcessionItems.orEmpty().asList() }.distinctBy { it.id }
            }

    /** From the menu last loaded, at once (the popup lists its rows as it opens), else from the server. */
    override fun getConcessionItemById(cinemaId: String, concessionId: String): Single<PurchasableConcession> {
        // Looks in the cached full menu for the order's current operator; a hit needs no request.
        val loaded = concessionsRepository.getConcessionTabsForCinemaSync(cinemaId, orderState.currentCinemaOperator)
                ?.flatMap { it.ConcessionItems.orEmpty().asList() }?.firstOrNull { it.id == concessionId }
        // A miss fetches with showAuditoriumItems true, so seat-only items are found too. When the
        // id is absent it throws inside map, which fails the Single.
        return if (loaded != null) Single.just(loaded) else getConcessionItemsForCinema(cinemaId, true).map { items ->
            items.firstOrNull { it.id == concessionId } ?: throw NoSuchElementException("No concession $concessionId at cinema $cinemaId")
        }
    }

    /** The tab with only the items that can be picked up, or null when none is left. */
    private fun withoutAuditoriumItems(tab: ConcessionTab): ConcessionTab? {
        // Only items with isAvailableForPickUp are kept; the caller's mapNotNull drops a tab left
        // with none.
        val items = tab.ConcessionItems.orEmpty().filter { it.isAvailableForPickUp }
        // A new tab is built, so the cached original keeps all its items; only Id, Name and the
        // kept items are copied.
        return if (items.isEmpty()) null else ConcessionTab().apply {
            Id = tab.Id
            Name = tab.Name
            ConcessionItems = items.toTypedArray()
        }
    }
}
