package unnamed

/**
 * Where a concession of an order is delivered: the seats it goes to and the customer's comment,
 * in the order's v1 JSON names.
 */
class OrderDeliveryInfo {
    var Comment: String? = null
    var Seats: List<Seat>? = null

    /** One seat a concession is delivered to: XPos is the seat's column index, YPos its row index. */
    data class Seat(
        var RowLabel: String? = null,
        var SeatLabelExcludingRow: String? = null,
        var AreaNumber: Int? = null,
        var XPos: Int? = null,
        var YPos: Int? = null
    )
}
