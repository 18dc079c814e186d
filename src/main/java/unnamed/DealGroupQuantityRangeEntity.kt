package unnamed

/**
 * How many items of a deal group an order needs at least and may take at most.
 */
data class DealGroupQuantityRangeEntity(
    val MinimumRequired: Int?,
    val MaximumAvailable: Int?
)
