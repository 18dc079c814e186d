package unnamed

/**
 * A concession that a deal group discounts: its code, the kind of discount (as the server's
 * number) and the discount's value.
 */
data class ConcessionEntity(
    val ConcessionCode: String?,
    val DiscountType: Int?,
    val DiscountValue: Double?
)
