/*
 * Holds one nullable integer, ValueRequired, in a plain data class.
 */
package unnamed

data class DealGroupForEachValueSpentEntity (
    val ValueRequired: Int?
)
