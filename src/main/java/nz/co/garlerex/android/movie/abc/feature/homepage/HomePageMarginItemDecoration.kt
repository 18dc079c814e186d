/*
 * Adds spacing around home page list rows based on each row's view type. RecyclerView calls
 * getItemOffsets for every child. The method finds the child's adapter position, asks
 * HomePageAdapter for the view type and fills outRect from dimension resources.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R

class HomePageMarginItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewPosition = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet laid out has no adapter position, so it gets
        // no extra offset.
        if (viewPosition == RecyclerView.NO_POSITION) {
            return
        }
        parent.getChildViewHolder(view)
        (parent.adapter as? HomePageAdapter)?.let { adapter ->
            when (adapter.getItemViewType(viewPosition)) {
                // View type 6 gets an even default_space margin on all four sides. View types not
                // listed here, and any adapter other than HomePageAdapter, leave outRect
                // untouched.
                6 -> {
                    val space = parent.resources.getDimensionPixelSize(R.dimen.default_space)
                    outRect.apply {
                        bottom = space
                        left = space
                        right = space
                        top = space
                    }
                }
                3 -> {
                    outRect.apply {
                        // Only the bottom gap is set; the other sides stay as passed in.
                        bottom = parent.resources.getDimensionPixelSize(R.dimen.default_space_x0_75)
                    }
                }
                5 -> {
                    val space = parent.resources.getDimensionPixelSize(R.dimen.default_space)
                    outRect.apply {
                        bottom = space * 2
                        left = space
                        right = space
                        top = space * 2
                    }
                }
                4 -> {
                    val space = parent.resources.getDimensionPixelSize(R.dimen.default_space)
                    outRect.apply {
                        bottom = space
                        left = space
                        right = space
                        // This uses integer arithmetic: with space at 16 px, the top is 16 * 5 / 4
                        // = 20 px.
                        top = space * 5 / 4
                    }
                }
            }
        }
    }
}
