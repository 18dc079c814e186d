/*
 * Contract between the deals screens and the deal data. It streams the suggestions, refreshes them
 * for the current order and turns one suggestion into a SimpleConcessionDeal. detailLoadingDeals
 * is a BehaviorSubject, so a late subscriber still learns which deal is loading.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal
import nz.co.garlerex.android.movie.abc.utils.Optional

/**
 * Deals suggested for the current order and the details of one deal.
 */
interface DealService {
    val suggestedDealsForCurrentOrder: Observable<ArrayList<OrderSuggestedDeal>>

    /**
     * Id of the deal whose details are loading, or None.
     */
    val detailLoadingDeals: BehaviorSubject<Optional<String>>

    fun fetchAndMergeUpdatedDealSuggestionsForCurrentOrder(): Single<ArrayList<OrderSuggestedDeal>>
    fun getDetails(suggestedDeal: OrderSuggestedDeal): Single<SimpleConcessionDeal>
}
