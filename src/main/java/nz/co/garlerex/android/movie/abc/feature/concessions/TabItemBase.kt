/*
 * Title and items are mutable and default to empty, so subclasses set them after construction.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

/** A tab of the food and drink pager: its title and the items it lists. */
abstract class TabItemBase<T> {
    var title: String = ""
    var items: List<T> = emptyList()
}
