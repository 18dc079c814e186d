/*
 * A concrete tab whose title and concession items are set once, when it is constructed.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

/** A menu tab (e.g. "Snacks") with the concessions that the order can take. */
class ConcessionTabItem(title: String, items: List<ConcessionItemWithQuantity>) : TabItemBase<ConcessionItemWithQuantity>() {
    init {
        this.title = title
        this.items = items
    }
}
