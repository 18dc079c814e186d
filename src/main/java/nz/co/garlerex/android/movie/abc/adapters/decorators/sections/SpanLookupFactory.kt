/*
 * Builds SpanLookup objects in two ways. One gives a fixed one-column answer, where every position
 * sits at span index 0 with size 1; the other forwards each question to a GridLayoutManager's own
 * span size lookup.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Creates span lookups for a grid layout manager, or for a one-column list.
 */
object SpanLookupFactory {

    fun singleSpan(): SpanLookup = object : SpanLookup {
        override val spanCount: Int = 1

        override fun getSpanIndex(position: Int): Int = 0

        override fun getSpanSize(position: Int): Int = 1
    }

    fun gridLayoutSpanLookup(layoutManager: GridLayoutManager): SpanLookup = object : SpanLookup {
        // Read on every access, so a later change to the manager's span count is seen.
        override val spanCount: Int
            get() = layoutManager.spanCount

        override fun getSpanIndex(position: Int): Int =
            layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

        override fun getSpanSize(position: Int): Int =
            layoutManager.spanSizeLookup.getSpanSize(position)
    }
}
