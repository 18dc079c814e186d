/*
 * Persists BookingCollectionStatus through an ORMLite DAO, matching rows on both booking id and
 * cinema id rather than on the DAO's String key. load, store and remove all build their filter
 * with the shared where helper, so they address the same rows. store acts as an upsert that
 * swallows SQL errors, while remove lets them reach the caller.
 */
package nz.co.garlerex.android.movie.abc.db

import com.google.inject.Inject
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.StatementBuilder
import com.j256.ormlite.stmt.Where

import java.sql.SQLException

import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus
import nz.co.garlerex.android.movie.abc.models.persistent.BookingCollectionStatusDao

import unnamed.Logger

class BookingCollectionStatusStorageImpl @Inject
@Throws(SQLException::class)
constructor(dbHelper: VistaDbHelper) : BookingCollectionStatusStorage {

    // Fetched once at construction; getDao can throw SQLException, which is why the constructor
    // declares it.
    private val dao: Dao<BookingCollectionStatusDao, String> = dbHelper.getDao(BookingCollectionStatusDao::class.java)

    private fun queryStatus(bookingId: String, cinemaId: String): BookingCollectionStatusDao? {
        val builder = dao.queryBuilder()
        where(builder, bookingId, cinemaId)
        return builder.queryForFirst()
    }

    // Generic over the builder type so one two-column equality filter serves both query and delete
    // builders.
    private fun <T, ID> where(builder: StatementBuilder<T, ID>, bookingId: String, cinemaId: String) {
        // where() starts a new clause on each call, so build both conditions on the same one
        val where: Where<T, ID> = builder.where()
        where.and(
                where.eq("bookingId", bookingId),
                where.eq("cinemaId", cinemaId))
    }

    // Copies the first matching row into a new model, or returns null when no row has both ids.
    override fun load(bookingId: String, cinemaId: String): BookingCollectionStatus? {
        val dao = queryStatus(bookingId, cinemaId)

        if (dao != null) {
            return BookingCollectionStatus(
                    dao.bookingId, dao.cinemaId, dao.dismissed, dao.pickUpNumber)
        }

        return null
    }

    @Throws(SQLException::class)
    override fun remove(bookingId: String, cinemaId: String) {
        val builder = dao.deleteBuilder()
        where(builder, bookingId, cinemaId)
        builder.delete()
    }

    override fun store(status: BookingCollectionStatus) {
        try {
            val dao = queryStatus(status.bookingId, status.cinemaId)

            // An existing row for the pair is updated in place, so repeated stores do not add a
            // second row. A SQLException is only logged at debug level, so callers get no sign
            // that nothing was saved.
            if (dao != null) {
                dao.cinemaId = status.cinemaId
                dao.dismissed = status.dismissed
                dao.pickUpNumber = status.pickUpNumber
                this.dao.update(dao)
            } else {
                this.dao.create(BookingCollectionStatusDao().apply {
                    bookingId = status.bookingId
                    cinemaId = status.cinemaId
                    dismissed = status.dismissed
                    pickUpNumber = status.pickUpNumber
                })
            }
        } catch (ex: SQLException) {
            Logger.tree.d("Exception during saving In-app messages", ex)
        }
    }

}
