/*
 * Holds a single nullable integer; null means no value was supplied.
 */
package unnamed

data class DealGroupMinimumSpendEntity(
		val ValueRequired: Int?
)
