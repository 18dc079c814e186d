/*
 * Room data access for the tickets table: reads tickets by order, inserts and deletes lists of
 * entities, and deletes all rows or those of one order. Each write runs in its own transaction
 * that is marked successful only after the statement finishes, so an exception ends the
 * transaction without committing and no partial batch is kept. Inserts and entity deletes go
 * through adapters that bind entity fields into statements, while both bulk deletes share one
 * helper that acquires a cached statement, runs it and hands it back. Every public method first
 * asserts it is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TicketDaoImpl implements TicketDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<TicketEntity> insertionAdapter;
   public final EntityDeletionOrUpdateAdapter<TicketEntity> deletionAdapter;
   public final SharedSQLiteStatement deleteAllStatement;
   public final SharedSQLiteStatement deleteByOrderIdStatement;

   public TicketDaoImpl(RoomDatabase database) {
      this.database = database;
      // Binds fields to the eight placeholders by position, in the column order of createQuery;
      // null strings and a null amountSavedCents become SQL NULL, while priceCents is always bound
      // as a long.
      this.insertionAdapter = new EntityInsertionAdapter<TicketEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, TicketEntity ticket) {
            String id = ticket.getId();
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }
            String ticketTypeId = ticket.getTicketTypeId();
            if (ticketTypeId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, ticketTypeId);
            }
            statement.bindLong(3, ticket.getPriceCents());
            String barcode = ticket.getBarcode();
            if (barcode == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, barcode);
            }
            String dealDefinitionId = ticket.getDealDefinitionId();
            if (dealDefinitionId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dealDefinitionId);
            }
            String orderId = ticket.getOrderId();
            if (orderId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, orderId);
            }
            String pin = ticket.getPin();
            if (pin == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, pin);
            }
            Integer amountSavedCents = ticket.getAmountSavedCents();
            if (amountSavedCents == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, amountSavedCents);
            }
         }

         @Override
         public String createQuery() {
            // On a constraint violation the statement fails; insertTickets then never reaches
            // setTransactionSuccessful, so no ticket from that list is kept.
            return "INSERT OR ABORT INTO `tickets` (`id`,`ticketTypeId`,`priceCents`,`barcode`,`dealDefinitionId`,`orderId`,`pin`,`amountSavedCents`) VALUES (?,?,?,?,?,?,?,?)";
         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TicketEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, TicketEntity ticket) {
            // Only the id is bound, because the delete matches on id alone.
            String id = ticket.getId();
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `tickets` WHERE `id` = ?";
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM tickets";
         }
      };
      this.deleteByOrderIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM tickets WHERE orderId = ?";
         }
      };
   }

   @Override
   public List<TicketEntity> getTicketsByOrderId(String orderId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tickets WHERE orderId = ?", 1);
      // The query comes from Room's shared pool, and the release in the finally block hands it
      // back.
      query.bindString(1, orderId);
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         // These two indexes are resolved once; the other columns are resolved again on every row
         // with the same result.
         int priceCents = CursorUtil.getColumnIndexOrThrow(cursor, "priceCents");
         int amountSavedCents = CursorUtil.getColumnIndexOrThrow(cursor, "amountSavedCents");
         List<TicketEntity> tickets = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Only amountSavedCents is null-checked, so it stays null for a NULL column; the
            // string columns stay null through getString.
            tickets.add(new TicketEntity(
                  cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                  cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ticketTypeId")),
                  cursor.getInt(priceCents),
                  cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "barcode")),
                  cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dealDefinitionId")),
                  cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "orderId")),
                  cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pin")),
                  cursor.isNull(amountSavedCents) ? null : cursor.getInt(amountSavedCents)));
         }
         return tickets;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public void insertTickets(List<TicketEntity> tickets) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // The statement runs once per ticket; an empty list inserts nothing and still commits.
         insertionAdapter.insert(tickets);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void removeTickets(List<TicketEntity> tickets) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // Each ticket's delete runs in turn; a ticket whose id matches no row deletes nothing and
         // raises no error.
         deletionAdapter.handleMultiple(tickets);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void clearAllTickets() {
      execute(deleteAllStatement, null);
   }

   @Override
   public void clearTicketsForOrder(String orderId) {
      execute(deleteByOrderIdStatement, orderId);
   }

   /**
    * A null orderId skips binding, which is how clearAllTickets runs the parameterless DELETE FROM
    * tickets.
    */
   private void execute(SharedSQLiteStatement shared, String orderId) {
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = shared.acquire();
      if (orderId != null) {
         statement.bindString(1, orderId);
      }
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         // The statement is handed back only after the transaction ends, even when
         // executeUpdateDelete throws.
         shared.release(statement);
      }
   }
}
