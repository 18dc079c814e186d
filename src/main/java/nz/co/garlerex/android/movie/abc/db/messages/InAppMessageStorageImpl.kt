/*
 * Persists in-app messages through an ORMLite DAO, keeping each message's JSON alongside its id,
 * version, expiry and dismissed flag. store inserts unknown ids and overwrites known rows without
 * touching their dismissed flag. load decodes only undismissed, unexpired rows, and markDismissed
 * sets the flag so later loads skip that message. Every method catches SQLException, logs it and
 * returns normally, so callers never see database failures.
 */
package nz.co.garlerex.android.movie.abc.db.messages

import com.google.inject.Inject
import com.j256.ormlite.dao.Dao
import java.sql.SQLException
import nz.co.garlerex.android.movie.abc.db.VistaDbHelper
import nz.co.garlerex.android.movie.abc.models.InAppMessage
import nz.co.garlerex.android.movie.abc.models.persistent.InAppMessageDao
import unnamed.JsonDecoder
import unnamed.JsonEncoder
import unnamed.Logger

class InAppMessageStorageImpl @Inject constructor(
    dbHelper: VistaDbHelper
) : InAppMessageStorage {

    /**
     * Rows are keyed by the message id as a String, which queryForId relies on in store and
     * markDismissed.
     */
    private val dao: Dao<InAppMessageDao, String> = dbHelper.getDao(InAppMessageDao::class.java)

    override fun clear(onlyUndismissed: Boolean) {
        try {
            val deleteWhere = dao.deleteBuilder()

            // With the default true, dismissed rows survive, so a message the user closed stays
            // hidden if it is stored again.
            if (onlyUndismissed) {
                deleteWhere.where().eq("dismissed", false)
            }

            dao.delete(deleteWhere.prepare())
        } catch (sqle: SQLException) {
            Logger.tree.d("Exception during clearing In-app messages", sqle)
        }
    }

    /**
     * On a SQLException the list still holds whatever was decoded before the failure.
     */
    override fun load(): List<InAppMessage> = mutableListOf<InAppMessage>().also { messages ->
        try {
            dao.queryForAll()
                .filter { !it.dismissed && (it.effectiveTo == null || it.effectiveTo!!.isAfterNow) }
                .forEach {
                    messages.add(JsonDecoder.fromJson(it.jsonData, InAppMessage::class.java))
                }
        } catch (sqle: SQLException) {
            Logger.tree.d("Exception during loading In-app messages", sqle)
        }
    }

    override fun markDismissed(message: InAppMessage) {
        try {
            // An id with no stored row is ignored.
            dao.queryForId(message.id)?.let { messageDb ->
                messageDb.dismissed = true
                dao.update(messageDb)
            }
        } catch (sqle: SQLException) {
            Logger.tree.d("Exception during marking $message dismissed", sqle)
        }
    }

    override fun store(messages: List<InAppMessage>) = try {
        messages.forEach { message ->
            val messageDb = dao.queryForId(message.id)
            if (messageDb != null) {
                messageDb.version = message.version
                messageDb.effectiveTo = message.effectiveTo
                messageDb.jsonData = JsonEncoder.toJson(message)
                dao.update(messageDb)
            } else {
                dao.create(
                    InAppMessageDao().apply {
                        id = message.id
                        version = message.version
                        effectiveTo = message.effectiveTo
                        dismissed = false
                        jsonData = JsonEncoder.toJson(message)
                    }
                )
            }
        }
    } catch (sqle: SQLException) {
        Logger.tree.d("Exception during saving In-app messages", sqle)
    }
}
