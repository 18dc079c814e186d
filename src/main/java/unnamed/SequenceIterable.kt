package unnamed

/**
 * Exposes a sequence as an Iterable; every iterator() call delegates to the sequence's iterator.
 */
internal class SequenceIterable<out T>(private val source: Sequence<T>) : Iterable<T> {
    /**
     * Each call starts a new iteration; a sequence that can be iterated only once fails on a
     * second call.
     */
    override fun iterator(): Iterator<T> = source.iterator()
}
