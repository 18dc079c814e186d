/*
 * Exposes Collections.singletonList as a static call returning an immutable one-element list.
 */
package unnamed

import java.util.Collections

object SingletonLists {

  @JvmStatic
  fun <T> singletonList(value: T): List<T> {
    return Collections.singletonList(value)
  }
}
