/*
 * Compares two values by each selector's key in turn, returning the first nonzero result, or 0 if
 * all keys are equal.
 */
package unnamed

class CompositeKeyComparator<T>(@JvmField vararg val selectors: KeySelector<T, Comparable<T>?>?) : Comparator<T> {

	override fun compare(a: T, b: T): Int {
		for (selector in this.selectors) {
			val c = compareValues(selector!!(a), selector(b))
			if (c != 0) return c
		}
		return 0
	}
}
