/*
 * Reads one order's tickets, inserts or deletes lists of them, and clears either the whole table
 * or one order's rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * Room DAO of the "tickets" table: the tickets chosen for each order, kept across restarts.
 */
@Dao
interface TicketDao {
    @Query("SELECT * FROM tickets WHERE orderId = :orderId")
    fun getTicketsByOrderId(orderId: String): List<TicketEntity>

    /**
     * Room's default conflict strategy aborts, so inserting a ticket whose key is already stored
     * throws.
     */
    @Insert
    fun insertTickets(tickets: List<TicketEntity>)

    @Delete
    fun removeTickets(tickets: List<TicketEntity>)

    @Query("DELETE FROM tickets")
    fun clearAllTickets()

    @Query("DELETE FROM tickets WHERE orderId = :orderId")
    fun clearTicketsForOrder(orderId: String)
}
