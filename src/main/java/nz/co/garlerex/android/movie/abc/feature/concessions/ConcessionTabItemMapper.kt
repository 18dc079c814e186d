/*
 * Declares one mapping step; a null tab list is accepted, and the order state decides which items
 * are kept.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState

/** Turns the cinema's menu tabs into the tabs shown for an order. */
interface ConcessionTabItemMapper {
    fun buildTabItems(tabs: List<ConcessionTab>?, orderState: OrderState): List<ConcessionTabItem>
}
