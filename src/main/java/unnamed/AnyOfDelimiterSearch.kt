package unnamed

/**
 * A function to match delimiters from the list against a string,
 * returns a pair of the start index of a delimiter and its length or null if no delimiters found.
 */
class AnyOfDelimiterSearch(
        private val delimitersList: List<String>,
        private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // With one case-sensitive delimiter a plain indexOf finds the same match without scanning
        // every position.
        if (!ignoreCase && delimitersList.size == 1) {
            val delimiter = delimitersList[0]
            val index = charSequence.indexOf(delimiter, startIndex, ignoreCase = false)
            return if (index < 0) null else index to delimiter.length
        }

        // A negative start is clamped to 0; the range runs up to length inclusive so an empty
        // delimiter can match at the end.
        val indices = (if (startIndex < 0) 0 else startIndex)..charSequence.length
        // The earliest index wins; at one index, the first delimiter in list order that matches is
        // chosen, not the longest.
        return indices.firstNotNullOfOrNull({ index ->
            delimitersList.firstOrNull({ it.regionMatches(0, charSequence, index, it.length, ignoreCase) })
                    ?.let { index to it.length }
        })
    }
}
