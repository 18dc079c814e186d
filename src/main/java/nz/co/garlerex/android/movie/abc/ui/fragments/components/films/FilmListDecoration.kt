/*
 * Adds a half-size default space below each film list row except the last, so the list ends
 * without a trailing gap.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R

/**
 * Simple item decoration
 */
class FilmListDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count falls back to 1, so position 0 is treated as last; an
        // unpositioned view (-1) matches only when the count is 0.
        if (position == (parent.adapter?.itemCount ?: 1) - 1) {
            // No decoration if this is the last item
            outRect.bottom = 0
        } else {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.default_space_x0_5)
        }
    }
}
