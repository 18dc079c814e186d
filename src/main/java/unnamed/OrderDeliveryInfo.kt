/*
 * Mutable delivery holder for one order line. Its Seat entries keep their wire-named fields and
 * expose them through SeatInfo, which the app reads instead.
 */
package unnamed

/**
 * Delivery details of an order line: the comment for the kitchen and the seats to deliver to.
 * Property names are the order's wire names.
 */
class OrderDeliveryInfo {
    var Comment: String? = null
    /**
     * May be null, and so may every field of each seat, since every Seat field defaults to null.
     */
    var Seats: List<Seat>? = null

    /** A seat as the app reads it back from an order. */
    interface SeatInfo {
        val rowId: String?
        val seatNumber: String?
        val areaNumber: Int?
        val columnIndex: Int?
        val rowIndex: Int?
    }

    /** XPos is the seat's column index and YPos its row index. */
    data class Seat(
        @JvmField val RowLabel: String? = null,
        @JvmField val SeatLabelExcludingRow: String? = null,
        @JvmField val AreaNumber: Int? = null,
        @JvmField val XPos: Int? = null,
        @JvmField val YPos: Int? = null
    ) : SeatInfo {
        /**
         * Each getter reads its wire field on every access, so a seat with RowLabel "C" and
         * SeatLabelExcludingRow "12" gives rowId "C" and seatNumber "12".
         */
        override val rowId get() = RowLabel
        override val seatNumber get() = SeatLabelExcludingRow
        override val areaNumber get() = AreaNumber
        override val columnIndex get() = XPos
        override val rowIndex get() = YPos
    }
}
