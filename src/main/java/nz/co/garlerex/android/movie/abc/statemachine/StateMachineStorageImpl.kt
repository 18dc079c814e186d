/*
 * Persists the user's state machine progress in a private SharedPreferences file. The current
 * State and the flow type are stored as enum ordinals, and the path is stored as a Gson JSON
 * array. The preferences object is fetched from the application context on first use and cached
 * after that. Reads return null, or an empty list, when nothing has been saved. Writes use apply,
 * so they show in later reads right away while the disk write happens in the background.
 */
package nz.co.garlerex.android.movie.abc.statemachine

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.google.inject.Inject
import java.util.LinkedList
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.mobileApi.json.Json

class StateMachineStorageImpl @Inject constructor(val contextProvider: IContextProvider) : StateMachineStorage {

    private lateinit var sharedPrefs: SharedPreferences

    private fun getPrefs(): SharedPreferences {
        val context = contextProvider.getApplicationContext()
        // The first call looks up the preferences file and stores it in sharedPrefs; later calls
        // reuse the cached instance.
        return when (::sharedPrefs.isInitialized) {
            false -> context
                    .getApplicationContext()
                    .getSharedPreferences(NAME, Context.MODE_PRIVATE)
                    .also { sharedPrefs = it }
            true -> sharedPrefs
        }
    }

    override fun saveCurrentState(state: State) {
        // Ordinals depend on the declaration order of State. Reordering that enum makes stored
        // numbers map to different states, and an out-of-range number makes values()[value] throw.
        getPrefs().edit().putInt(CURRENT_STATE_KEY, state.ordinal).apply()
    }

    override fun getCurrentState(): State? {
        // Int.MIN_VALUE can never be an ordinal, so it marks that no state has been saved.
        val value = getPrefs().getInt(CURRENT_STATE_KEY, Int.MIN_VALUE)
        return when (value) {
            Int.MIN_VALUE -> null
            else -> State.values()[value]
        }
    }

    override fun savePath(path: LinkedList<State>) {
        // The path is copied into a plain list before being serialised to JSON.
        val json = Json.gson.toJson(path.toList())
        getPrefs().edit().putString(SAVED_PATH_KEY, json).apply()
    }

    override fun getSavedPath(): LinkedList<State> {
        val json = getPrefs().getString(SAVED_PATH_KEY, "")
        return when {
            // A missing key returns the default "", which yields a new empty LinkedList.
            json.isNullOrEmpty() -> LinkedList(listOf())
            else -> {
                // We need the full type token or the List type will be lost
                val typeToken = object : TypeToken<List<State>>() {}.type
                LinkedList(Json.gson.fromJson<List<State>>(json, typeToken))
            }
        }
    }

    override fun saveStateMachineFlowType(stateMachineFlowType: StateMachineFlowType) {
        // This is stored by ordinal as well, so getStateMachineFlowType has the same dependence on
        // enum order and the same Int.MIN_VALUE sentinel.
        getPrefs().edit().putInt(FLOW_TYPE_KEY, stateMachineFlowType.ordinal).apply()
    }

    override fun getStateMachineFlowType(): StateMachineFlowType? {
        val value = getPrefs().getInt(FLOW_TYPE_KEY, Int.MIN_VALUE)
        return when (value) {
            Int.MIN_VALUE -> null
            else -> StateMachineFlowType.values()[value]
        }
    }

    companion object {
        const val CURRENT_STATE_KEY = "state_machine_storage_current_state_key"
        const val FLOW_TYPE_KEY = "state_machine_storage_flow_type_key"
        const val NAME = "state_machine_storage_name"
        const val SAVED_PATH_KEY = "state_machine_storage_saved_path_key_json"
    }
}
