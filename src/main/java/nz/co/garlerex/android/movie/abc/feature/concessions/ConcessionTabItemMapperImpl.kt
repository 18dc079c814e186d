/*
 * Builds one predicate from the order state and uses it for every item. Each item that is kept is
 * paired with its badge count from the order's chosen concessions. A null tab list or a null item
 * list counts as empty, and a null tab name becomes an empty title.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.concessions.predicates.ConcessionPredicate

/**
 * Keeps, in menu order, the items that the order can take (by pickup or delivery, see
 * ConcessionPredicate), each with the quantity already chosen; a tab left empty is dropped.
 */
class ConcessionTabItemMapperImpl @Inject constructor() : ConcessionTabItemMapper {
    override fun buildTabItems(tabs: List<ConcessionTab>?, orderState: OrderState): List<ConcessionTabItem> {
        val predicate = ConcessionPredicate(orderState)
        return tabs.orEmpty().mapNotNull { tab ->
            val items = tab.ConcessionItems.orEmpty()
                .filter { predicate.apply(it) }
                .map { ConcessionItemWithQuantity(it, orderState.selectedConcessions.getBadgeCount(it)) }
            if (items.isEmpty()) null else ConcessionTabItem(tab.Name.orEmpty(), items)
        }
    }
}
