/*
 * Room entity for one ticket row, holding its type, price and saving in cents, optional barcode,
 * pin and deal reference, and the order it belongs to. equals, hashCode and toString are written
 * out by hand over all eight fields.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in table tickets, keyed by id, so two rows cannot share an id.
 */
@Entity(tableName = "tickets")
class TicketEntity(@PrimaryKey val id: String,
                   val ticketTypeId: String,
                   val priceCents: Int,
                   val barcode: String?,
                   val dealDefinitionId: String?,
                   val orderId: String,
                   val pin: String?,
                   val amountSavedCents: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketEntity) return false

        if (id != other.id) return false
        if (ticketTypeId != other.ticketTypeId) return false
        if (priceCents != other.priceCents) return false
        if (barcode != other.barcode) return false
        if (dealDefinitionId != other.dealDefinitionId) return false
        if (orderId != other.orderId) return false
        if (pin != other.pin) return false
        if (amountSavedCents != other.amountSavedCents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ticketTypeId.hashCode()
        // priceCents is an Int, whose hash is its own value, so it is added directly; two tickets
        // equal except for price 1000 versus 1001 differ in hash by 31^5 = 28629151.
        result = 31 * result + priceCents
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (dealDefinitionId?.hashCode() ?: 0)
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (pin?.hashCode() ?: 0)
        result = 31 * result + (amountSavedCents?.hashCode() ?: 0)
        return result
    }

    /**
     * Output is headed TicketRoomModel and lists all eight fields, with nulls shown as null.
     */
    override fun toString(): String {
        return "TicketRoomModel(" +
                "id=$id, " +
                "ticketTypeId=$ticketTypeId, " +
                "priceCents=$priceCents, " +
                "barcode=$barcode, " +
                "dealDefinitionId=$dealDefinitionId, " +
                "orderId=$orderId, " +
                "pin=$pin, " +
                "amountSavedCents=$amountSavedCents)"
    }
}
