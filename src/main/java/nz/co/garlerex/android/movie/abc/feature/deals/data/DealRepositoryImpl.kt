/*
 * Keeps the suggested deals in one BehaviorSubject that every reader and writer goes through.
 * update rebuilds the list from an order, clear empties it, and the count and fetch calls read the
 * subject's latest value.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal
import unnamed.GetDealItemsResponse

/**
 * Holds the deals suggested for the current order. The app's API clients have no call for deal
 * suggestions or deal items, so fetching returns the held suggestions and details fail.
 */
class DealRepositoryImpl @Inject constructor() : DealRepository {

    /**
     * Seeded with an empty list, so a new subscriber receives a list at once.
     */
    override val suggestedDealsForCurrentOrder: BehaviorSubject<ArrayList<OrderSuggestedDeal>> = BehaviorSubject.createDefault(ArrayList())

    /**
     * How many of each suggested deal are still available in the order.
     */
    override fun getConcessionSuggestedDealsAfterTickets(): List<Pair<String, Int>> =
        suggestedDealsForCurrentOrder.value.orEmpty().map { it.id to (it.excludesExistingDealsAvailable ?: 0) }

    /**
     * Reads the subject on subscription, not when called, so an update made in between is what the
     * subscriber gets.
     */
    override fun fetchAndMergeUpdatedDealSuggestions(orderState: OrderState): Single<ArrayList<OrderSuggestedDeal>> =
        Single.fromCallable { suggestedDealsForCurrentOrder.value ?: ArrayList() }

    override fun getDetails(dealId: String, cinemaId: String): Single<GetDealItemsResponse> =
        Single.error(UnsupportedOperationException("No deal items call for deal $dealId"))

    override fun clear() {
        suggestedDealsForCurrentOrder.onNext(ArrayList())
    }

    override fun update(order: Order, merge: Boolean, keepAvailability: Boolean) {
        val held = suggestedDealsForCurrentOrder.value.orEmpty()
        val fromOrder = order.suggestedDeals.orEmpty().map { deal ->
            val heldDeal = held.firstOrNull { it.id == deal.id }
            // Example: the held deal A has 2 available and the order brings A with 5; with
            // keepAvailability the new A keeps 2, otherwise it takes 5.
            if (keepAvailability && heldDeal != null) {
                deal.copy(excludesExistingDealsAvailable = heldDeal.excludesExistingDealsAvailable)
            } else {
                deal
            }
        }
        // With merge, held deals that the order does not mention are kept and placed ahead of the
        // order's deals. A held deal whose id the order also has is dropped in favour of the
        // order's version, so no id comes from both sides.
        val kept = if (merge) held.filter { heldDeal -> fromOrder.none { it.id == heldDeal.id } } else emptyList()
        // Wrapped in an ArrayList to match the subject's element type.
        suggestedDealsForCurrentOrder.onNext(ArrayList(kept + fromOrder))
    }
}
