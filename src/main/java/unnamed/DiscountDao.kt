package unnamed

import androidx.room.Dao

/**
 * Room DAO of the `discounts` table; DiscountDaoImpl builds its insert and delete statements.
 */
@Dao
interface DiscountDao {
}
