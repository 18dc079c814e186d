/*
 * Keeps the order's flow type and ids in a private SharedPreferences file so they can be read back
 * later. The file is opened on first use through prefs and reused from then on. Each setter writes
 * one key with apply and ignores null, so only clear removes stored values, and getters return
 * null for keys that were never written.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data

import android.content.Context
import android.content.SharedPreferences

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType

class OrderStateStorageImpl @Inject constructor(val contextProvider: IContextProvider) : OrderStateStorage {

    /**
     * Set only by the prefs getter; read it through prefs so it is initialised first.
     */
    private lateinit var sharedPrefs: SharedPreferences

    private val prefs: SharedPreferences
        get() {
            val context = contextProvider.applicationContext
            // Opens the file once and returns the cached instance on later calls.
            if (!::sharedPrefs.isInitialized) {
                sharedPrefs = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
            }
            return sharedPrefs
        }

    override fun clear() {
        // Removes all five keys in one edit, so a later read of any key returns null.
        prefs
                .edit()
                .remove(FILM_ID_KEY)
                .remove(INDEXING_SESSION_ID_KEY)
                .remove(CINEMA_ID_KEY)
                .remove(TICKETING_SESSION_ID_KEY)
                .remove(STATE_MACHINE_FLOW_TYPE_KEY)
                .apply()
    }

    override fun getCinemaId(): String? {
        return prefs.getString(CINEMA_ID_KEY, null)
    }

    override fun setCinemaId(cinemaId: String?) {
        // Null is ignored rather than removing the key, so an old value stays until clear runs.
        if (cinemaId == null) return
        prefs.edit().putString(CINEMA_ID_KEY, cinemaId).apply()
    }

    override fun getFilmId(): String? {
        return prefs.getString(FILM_ID_KEY, null)
    }

    override fun setFilmId(filmId: String?) {
        if (filmId == null) return
        prefs.edit().putString(FILM_ID_KEY, filmId).apply()
    }

    override fun getIndexingSessionId(): String? {
        return prefs.getString(INDEXING_SESSION_ID_KEY, null)
    }

    override fun setIndexingSessionId(indexingSessionId: String?) {
        if (indexingSessionId == null) return
        prefs.edit().putString(INDEXING_SESSION_ID_KEY, indexingSessionId).apply()
    }

    override fun getStateMachineFlowType(): StateMachineFlowType? {
        // Int.MIN_VALUE marks a missing key. The stored ordinal is used as an index, so reordering
        // StateMachineFlowType changes what stored values mean, and an ordinal past the end
        // throws.
        val index = prefs.getInt(STATE_MACHINE_FLOW_TYPE_KEY, Int.MIN_VALUE)
        return if (index == Int.MIN_VALUE) null else StateMachineFlowType.values()[index]
    }

    override fun setStateMachineFlowType(flowType: StateMachineFlowType?) {
        if (flowType == null) return
        // Stored as the enum's ordinal, which getStateMachineFlowType turns back into the enum
        // value.
        prefs.edit().putInt(STATE_MACHINE_FLOW_TYPE_KEY, flowType.ordinal).apply()
    }

    override fun getTicketingSessionId(): String? {
        return prefs.getString(TICKETING_SESSION_ID_KEY, null)
    }

    override fun setTicketingSessionId(ticketingSessionId: String?) {
        if (ticketingSessionId == null) return
        prefs.edit().putString(TICKETING_SESSION_ID_KEY, ticketingSessionId).apply()
    }

    companion object {
        /**
         * Name of the private preferences file; changing it or any key below makes earlier stored
         * values unreadable.
         */
        const val NAME = "order_state_storage_name"
        const val FILM_ID_KEY = "order_state_storage_film_id_key"
        const val INDEXING_SESSION_ID_KEY = "order_state_storage_indexing_session_id_key"
        const val CINEMA_ID_KEY = "order_state_storage_cinema_id_key"
        const val TICKETING_SESSION_ID_KEY = "order_state_storage_ticketing_session_id_key_key"
        const val STATE_MACHINE_FLOW_TYPE_KEY = "state_machine_flow_type_key"
    }
}
