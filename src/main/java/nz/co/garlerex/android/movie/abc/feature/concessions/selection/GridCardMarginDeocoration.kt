/*
 * Sets horizontal spacing for grid cards in a RecyclerView row. The first item gets spaceBeginEnd
 * on its left, the last item gets spaceBeginEnd on its right, and every other item gets
 * spaceBetween on its right.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridCardMarginDeocoration(
    private val spaceBetween : Int,
    private val spaceBeginEnd: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPos = parent.getChildAdapterPosition(view)

        outRect.left = if (itemPos == 0) {
            spaceBeginEnd
        } else {
            0
        }

        // Example: with 3 items lastPos is 2. Items 0 and 1 get spaceBetween on the right, and
        // item 2 gets spaceBeginEnd.
        val lastPos = (parent.adapter?.itemCount ?: 0) - 1

        outRect.right = if (itemPos == lastPos) {
            spaceBeginEnd
        } else {
            spaceBetween
        }
    }

}
