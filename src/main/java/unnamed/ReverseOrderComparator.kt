/*
 * Singleton comparator: compare(1, 2) returns 2.compareTo(1), a positive number, so 2 sorts first.
 */
package unnamed

/**
 * Orders values descending by swapping arguments; reversed() returns NaturalOrderComparator.
 */
object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
