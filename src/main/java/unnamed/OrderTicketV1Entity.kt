/*
 * Describes one ticket line as a mutable data holder with no behaviour of its own. Only Id,
 * TicketTypeCode and SeatData must be given; every other field defaults to null, zero or false,
 * and the price fields are whole cents held as Int.
 */
package unnamed

/**
 * The generated equals and hashCode read every var, so changing a field after construction alters
 * both.
 */
data class OrderTicketV1Entity (
        var Id: String,
        var TicketTypeCode: String,
        var PriceCents: Int = 0,
        var Barcode: String? = null,
        var SeatData: String,
        var SeatRowId: String? = null,
        var SeatNumber: String? = null,
        var SeatAreaCatCode: String? = null,
        var SeatAreaNumber: Int? = null,
        var SeatRowIndex: Int? = null,
        var SeatColumnIndex: Int? = null,
        var IsDeliverable: Boolean? = null,
        var Description: String? = null,
        var AltDescription: String? = null,
        var IsTicketPackage: Boolean = false,
        var DiscountsAvailable: List<ItemDiscountEntity>? = null,
        var PackageId: Int? = null,
        var LoyaltyRecognitionId: String? = null,
        var LoyaltyRecognitionSequence: Int = 0,
        var DealDefinitionId: String? = null,
        var DealDescription: String? = null,
        var toBeFullyPaidWithPoints: Boolean = false,
        var isFullyPaidWithPoints: Boolean = false,
        var BookingFee: BookingFee? = null,
        var AmountSavedCents: Int? = null,
        var DefaultPriceCents: Int = 0,
        var DiscountPriceCents: Int = 0
)
