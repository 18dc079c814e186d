package unnamed

/**
 * What an order must hold for a deal group to apply: a quantity range, a minimum spend, or a value
 * spent per item; the server sends only the parts that the deal uses.
 */
data class DealAcceptanceCriteria(
    val QuantityRange: DealGroupQuantityRangeEntity?,
    val MinimumSpend: DealGroupMinimumSpendEntity?,
    val ForEachValueSpent: DealGroupForEachValueSpentEntity?
)
