/*
 * Builds the Room statements that write Discount rows into the discounts table. The insertion
 * adapter supplies the SQL and binds each Discount field to its placeholder in column order. A
 * delete statement keyed on id is built the same way.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DiscountDaoImpl implements DiscountDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Discount> insertionAdapter;

    public DiscountDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Discount>(roomDatabase) {
            public String createQuery() {
                // OR ABORT makes a constraint clash, such as a repeated unique key, fail this
                // statement with an error instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `discounts` (`code`,`description`,`priceToUseInCents`,`loyaltyPointsCost`,`isLoyaltyOnly`,`maxAvailable`,`ticketTypeId`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes are one-based and must follow the column list above; nullable
            // strings and boxed numbers bind NULL when they are absent.
            public void bind(SupportSQLiteStatement statement, Discount discount) {
                if (discount.code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, discount.code);
                }
                if (discount.description == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, discount.description);
                }
                // The cents price is widened to long, and loyaltyPointsCost is bound as a double.
                statement.bindLong(3, (long) discount.priceToUseInCents);
                statement.bindDouble(4, discount.loyaltyPointsCost);
                // SQLite has no boolean type, so the flag is written as 1 for true and 0 for
                // false.
                statement.bindLong(5, discount.isLoyaltyOnly ? 1 : 0);
                if (discount.maxAvailable == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) discount.maxAvailable.intValue());
                }
                if (discount.ticketTypeId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, discount.ticketTypeId);
                }
                if (discount.id == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) discount.id.intValue());
                }
            }
        };
        // The deletion adapter is built but not kept.
        new EntityDeletionOrUpdateAdapter<Discount>(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM `discounts` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Discount discount) {
                // A null id binds NULL, and `id` = NULL is never true in SQL, so such a delete
                // would match no rows.
                if (discount.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) discount.id.intValue());
                }
            }
        };
    }
}
