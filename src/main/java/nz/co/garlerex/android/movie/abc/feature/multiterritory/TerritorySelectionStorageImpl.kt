/*
 * Keeps the chosen territory id in SharedPreferences under one key. The Maybe reads the key each
 * time it is subscribed and completes empty when nothing is stored. The synchronous getter reads
 * the same key directly.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import android.content.SharedPreferences
import com.google.inject.Inject
import io.reactivex.internal.operators.maybe.MaybeDefer
import io.reactivex.internal.operators.maybe.MaybeEmpty
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeJust
import io.reactivex.MaybeSource

internal class TerritorySelectionStorageImpl @Inject constructor(
        private val sharedPreferences: SharedPreferences
) : TerritorySelectionStorage {

    companion object {
        const val TERRITORY_SELECTION_KEY = "territory_selection_key"
    }

    override val selectedTerritory: Maybe<String>
        get() = MaybeDefer<String> { selectedTerritoryOrEmpty() }

    override fun clear() {
        // Storing null removes the key, so later reads give null or an empty Maybe.
        sharedPreferences.edit()
                .putString(TERRITORY_SELECTION_KEY, null)
                .apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectedTerritoryOrEmpty(): MaybeSource<String> {
        val stored = sharedPreferences.getString(TERRITORY_SELECTION_KEY, null)
        // MaybeEmpty is a shared untyped instance; the cast only fits the type, because it never
        // emits an item.
        return stored?.let { MaybeJust(it) } ?: (MaybeEmpty.INSTANCE as MaybeSource<String>)
    }

    override fun getSelectedTerritorySync(): String? {
        return sharedPreferences.getString(TERRITORY_SELECTION_KEY, null)
    }

    override fun saveTerritory(id: String) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters see the id straight away.
        sharedPreferences.edit().putString(TERRITORY_SELECTION_KEY, id).apply()
    }
}
