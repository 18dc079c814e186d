package unnamed

import java.util.NoSuchElementException

internal class ArrayIterator2<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        // we don't check for out of bounds here, as it will be checked
        // by the array itself.
        try {
            return array[index++]
        } catch (ex:ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position unchanged and hasNext stays
            // false.
            index--
            throw NoSuchElementException(ex.message)
        }
    }
}
