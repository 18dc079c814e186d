package nz.co.garlerex.android.movie.abc.feature.deals.selection

import nz.co.garlerex.android.movie.abc.feature.concessions.TabItemBase
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItem
import nz.co.garlerex.android.movie.abc.feature.order.OrderSuggestedDeal

/**
 * The first tab of the food and drink pager: the deals suggested for the order, and the items
 * suggested for the member.
 */
class DealTabItem : TabItemBase<OrderSuggestedDeal>() {
    var forYouConcessionItems: List<ForYouConcessionItem> = emptyList()
}
