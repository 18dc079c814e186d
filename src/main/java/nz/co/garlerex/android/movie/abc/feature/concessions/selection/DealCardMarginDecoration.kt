/*
 * Sets vertical spacing for deal cards in a RecyclerView list. The first item gets spaceTop above
 * it, the last item gets spaceBottom below it, and every other item gets spaceBetween below it.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DealCardMarginDecoration(
    private val spaceBetween : Int,
    private val spaceTop : Int,
    private val spaceBottom : Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPos = parent.getChildAdapterPosition(view)

        outRect.top = if (itemPos == 0) {
            spaceTop
        } else {
            0
        }

        // Example: with 4 items lastPos is 3. Items 0 to 2 get spaceBetween below, and item 3 gets
        // spaceBottom.
        val lastPos = (parent.adapter?.itemCount ?: 0) - 1

        outRect.bottom = if (itemPos == lastPos) {
            spaceBottom
        } else {
            spaceBetween
        }
    }
}
