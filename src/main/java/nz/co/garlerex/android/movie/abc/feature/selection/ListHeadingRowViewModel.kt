/*
 * Heading row holding a target, tagged LIST_HEADING for its row kind.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

class ListHeadingRowViewModel<out T>(override val target: T) : DetailRowViewModel(), IListHeadingRowViewModel<T> {
    override val rowType: DetailRowType = DetailRowType.LIST_HEADING
}
