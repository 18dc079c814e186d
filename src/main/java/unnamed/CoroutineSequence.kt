package unnamed

/**
 * Sequence implementation whose iterator runs the given [block] as a coroutine.
 */
class CoroutineSequence<T>(private val block: jr2) : zs2<T> {
  /**
   * Each call builds a fresh iterator and starts a new coroutine, so the sequence can be iterated
   * more than once.
   */
  public override operator fun iterator(): Iterator<T> {
    val iterator = at2<T>()
    // The iterator serves as both the receiver and the completion of the block's coroutine
    val step = if (block is lq2) {
      block.create(iterator, iterator)
    } else {
      val context = iterator.context
      if (context === hq2) jq2(iterator, iterator, block, iterator)
      else kq2(iterator, context, iterator, context, block, iterator)
    }
    iterator.c = step
    return iterator
  }
}
