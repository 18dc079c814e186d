/*
 * Contract for the store of suggested deals. suggestedDealsForCurrentOrder streams the held list,
 * while update and clear change it. The fetch and detail calls return Singles, so their work
 * starts only on subscription and any failure reaches the subscriber instead of being thrown. The
 * count call returns one pair per deal, id first.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import io.reactivex.Observable
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal
import unnamed.GetDealItemsResponse

/**
 * Holds the deals suggested for the current order and fetches deal details from the server.
 */
interface DealRepository {
    val suggestedDealsForCurrentOrder: Observable<ArrayList<OrderSuggestedDeal>>

    /**
     * Deal id and how many of it the tickets in the order make redeemable.
     */
    fun getConcessionSuggestedDealsAfterTickets(): List<Pair<String, Int>>
    fun fetchAndMergeUpdatedDealSuggestions(orderState: OrderState): Single<ArrayList<OrderSuggestedDeal>>
    fun getDetails(dealId: String, cinemaId: String): Single<GetDealItemsResponse>
    fun clear()

    /**
     * Takes the deals the server suggests for the order. With merge, held deals that the order
     * does not name stay; with keepAvailability, a deal already held keeps its available count.
     */
    fun update(order: Order, merge: Boolean, keepAvailability: Boolean)
}
