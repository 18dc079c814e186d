package nz.co.garlerex.android.movie.abc.adapters.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import nz.co.garlerex.android.movie.abc.R

/**
 * An item decoration that ensures a margin below the last list item.
 */
class BottomSpaceDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val bottomSpace = context.getResources().getDimensionPixelSize(R.dimen.default_space)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // getChildAdapterPosition returns NO_POSITION (-1) for a removed or unbound view, so the
        // +1 makes it 0 and it matches only when the adapter is empty or missing.
        val itemPosition = parent.getChildAdapterPosition(view) + 1
        val adapterItemCount = parent.adapter?.getItemCount() ?: 0

        // If it's last item, set bottom space
        if (itemPosition == adapterItemCount) {
            outRect.bottom = bottomSpace
        }
    }
}
