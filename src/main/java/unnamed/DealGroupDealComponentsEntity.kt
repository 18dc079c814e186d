/*
 * Holds a deal's ticket and concession arrays as a data class whose equality and hash code look at
 * what the arrays contain.
 */
package unnamed

import java.util.Arrays

data class DealGroupDealComponentsEntity(
        var Tickets: Array<TicketEntity2>?,
        var Concessions: Array<ConcessionEntity>?
) {
    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as DealGroupDealComponentsEntity

        if (!Arrays.equals(Tickets, other.Tickets)) return false
        if (!Arrays.equals(Concessions, other.Concessions)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array counts as 0, and the first hash is multiplied by 31 before the second is
        // added, so hashes 2 and 5 give 67.
        var result = Tickets?.let { Arrays.hashCode(it) } ?: 0
        result = 31 * result + (Concessions?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }
}
