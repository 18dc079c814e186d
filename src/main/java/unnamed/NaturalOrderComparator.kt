package unnamed

object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        // The order comes entirely from a's compareTo, so both arguments must be mutually
        // comparable.
        return a.compareTo(b)
    }

    /**
     * Returns the reversed order for this [Comparator].
     * The returned comparator imposes the reverse ordering of this comparator.
     * If this comparator throws an exception for some values,
     * then the returned comparator will throw an exception for the same values, too.
     */
    public override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
