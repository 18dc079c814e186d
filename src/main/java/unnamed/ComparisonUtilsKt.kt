package unnamed

// Nulls sort first; identical references compare as equal without calling compareTo
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
  // The cast is unchecked, so values of unrelated types throw inside compareTo.
  return if (a === b) 0
  else if (a == null) -1
  else if (b == null) 1
  else (a as Comparable<Any>).compareTo(b)
}
