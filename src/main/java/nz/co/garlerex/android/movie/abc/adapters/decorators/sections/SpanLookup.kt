package nz.co.garlerex.android.movie.abc.adapters.decorators.sections

/**
 * Supplies guaranteed values of spans and span indexes given an adapter position.
 */
interface SpanLookup {

    /**
     * Returns the span count of this lookup.
     */
    val spanCount: Int

    /**
     * Returns the span index given the position.
     *
     * @param position adapter position of the item in question
     * @return the span index of an item
     */
    fun getSpanIndex(position: Int): Int

    /**
     * Returns the span size of the item.
     *
     * @param position adapter position of the item in question
     * @return the span size of an item
     */
    fun getSpanSize(position: Int): Int

}
