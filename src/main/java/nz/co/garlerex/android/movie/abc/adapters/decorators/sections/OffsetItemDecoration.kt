/*
 * Sets padding around each RecyclerView item so that gaps between columns and between rows come
 * out equal, while the outer edges get the full spacing. For each item, getItemOffsets reads the
 * item's adapter position and the adapter's item count, then picks a SpanLookup from the layout
 * manager. It fills left and right from the item's column, and top and bottom from whether it sits
 * in the first or last row. Nothing is cached, so the row scans run again on every call.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Facilitates providing precise item spacing to a [RecyclerView].
 *
 * Allows for a horizontal spacing value which will always produce equal spacing at column boundaries.
 * Similar to [androidx.recyclerview.widget.DividerItemDecoration], internally it adapts to a [RecyclerView]s
 * [androidx.recyclerview.widget.RecyclerView.LayoutManager] but is also able to handle spans.
 *
 *
 * Constructor. Specify exactly how much horizontal and vertical space exists between items.
 *
 * @param horizontalSpacing the amount of horizontal spacing for each item
 * @param verticalSpacing   the amount of vertical spacing for each item
 */
class OffsetItemDecoration(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Items that fill the whole width get no side offsets. For the others, the left offset shrinks
     * and the right offset grows with the column, so each shared gap adds up to horizontalSpacing.
     * With 3 spans and a spacing of 30, columns 0, 1 and 2 get 30/10, 20/20 and 10/30, which gives
     * 10+20 and 20+10 between columns and 30 at both outer edges.
     */
    private fun applyItemHorizontalOffsets(spans: SpanLookup, position: Int, outRect: Rect) {
        if (itemIsFullSpan(spans, position)) {
            outRect.left = 0
            outRect.right = 0
            return
        }

        val itemColumn = spans.getSpanIndex(position)
        val left = (spans.spanCount - itemColumn).toDouble() / spans.spanCount
        val right = (itemColumn + 1).toDouble() / spans.spanCount
        outRect.left = (left * horizontalSpacing).toInt()
        outRect.right = (right * horizontalSpacing).toInt()
    }

    /**
     * Inner row edges get half the spacing on each side, so two neighbouring rows add up to one
     * verticalSpacing. With 16, that is 8+8 between rows and 16 above the first row and below the
     * last.
     */
    private fun applyItemVerticalOffsets(
            outRect: Rect,
            position: Int,
            itemCount: Int,
            columnCount: Int,
            spans: SpanLookup
    ) {
        outRect.top = getItemTopSpacing(spans, verticalSpacing, position, columnCount, itemCount)
        outRect.bottom = getItemBottomSpacing(spans, verticalSpacing, position, itemCount)
    }

    private fun getItemBottomSpacing(spans: SpanLookup, spacing: Int, position: Int, itemCount: Int): Int {
        return if (itemIsOnTheBottomRow(spans, position, itemCount)) {
            spacing
        } else {
            (spacing * 0.5f).toInt()
        }
    }

    private fun getItemTopSpacing(spans: SpanLookup, spacing: Int, position: Int, columnCount: Int, itemCount: Int): Int {
        return if (itemIsOnTheTopRow(spans, position, columnCount, itemCount)) {
            spacing
        } else {
            (spacing * 0.5f).toInt()
        }
    }

    /**
     * Only a GridLayoutManager supplies real spans; any other layout manager, or none, falls back
     * to the single-span lookup.
     */
    private fun getSpanLookup(parent: RecyclerView): SpanLookup {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            SpanLookupFactory.gridLayoutSpanLookup(layoutManager)
        } else {
            SpanLookupFactory.singleSpan()
        }
    }

    private fun itemEndsAtTheRightEdge(spans: SpanLookup, position: Int): Boolean {
        return spans.getSpanIndex(position) + spans.getSpanSize(position) == spans.spanCount
    }

    private fun itemIsFullSpan(spans: SpanLookup, position: Int): Boolean {
        return itemStartsAtTheLeftEdge(spans, position) && itemEndsAtTheRightEdge(spans, position)
    }

    /**
     * Walks back from the last item to the nearest one at span index 0, which starts the last row;
     * every position from there on is bottom. With 7 single-span items in 3 columns, the scan
     * stops at 6. With no items the loop is skipped and every position counts as bottom.
     */
    private fun itemIsOnTheBottomRow(spans: SpanLookup, position: Int, itemCount: Int): Boolean {
        var bottomIndex = 0
        for (i in itemCount - 1 downTo 0) {
            if (spans.getSpanIndex(i) == 0 || i - 1 < 0) {
                bottomIndex = i
                break
            }
        }

        return position >= bottomIndex
    }

    /**
     * Walks forward to the first item whose span ends in the last column, or to the last item;
     * that item closes the first row, and positions up to it are top. With 3 single-span columns
     * the scan stops at 2.
     */
    private fun itemIsOnTheTopRow(spans: SpanLookup, position: Int, columnCount: Int, itemCount: Int): Boolean {
        var topIndex = 0
        for (i in 0 until itemCount) {
            val spanEndCoordinate = spans.getSpanIndex(i) + spans.getSpanSize(i) - 1
            if (spanEndCoordinate == columnCount - 1 || i == itemCount - 1) {
                topIndex = i
                break
            }
        }

        return position <= topIndex
    }

    private fun itemStartsAtTheLeftEdge(spans: SpanLookup, position: Int): Boolean {
        return spans.getSpanIndex(position) == 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val spans = getSpanLookup(parent)


        applyItemHorizontalOffsets(spans, itemPosition, outRect)
        applyItemVerticalOffsets(outRect, itemPosition, itemCount, spans.spanCount, spans)
    }
}
