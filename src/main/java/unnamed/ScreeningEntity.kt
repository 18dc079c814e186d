package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The customer details kept for the next order (table customerDetailsForOrder); roomId is
 * generated on insert.
 */
@Entity(tableName = "customerDetailsForOrder")
data class ScreeningEntity(
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val phoneNumber: String? = "",
    @PrimaryKey(autoGenerate = true)
    val roomId: Int? = null
)
