package nz.co.garlerex.android.movie.abc.feature.multiterritory

import android.content.SharedPreferences
import com.google.inject.Inject
import unnamed.li2
import unnamed.ni2
import unnamed.pe2
import unnamed.pi2
import unnamed.te2

internal class TerritorySelectionStorageImpl @Inject constructor(
        private val sharedPreferences: SharedPreferences
) : TerritorySelectionStorage {

    companion object {
        const val TERRITORY_SELECTION_KEY = "territory_selection_key"
    }

    override val selectedTerritory: pe2<String>
        get() = li2<String> { selectedTerritoryOrEmpty() }

    override fun clear() {
        // Writing null removes the key, so later reads get null again.
        sharedPreferences.edit()
                .putString(TERRITORY_SELECTION_KEY, null)
                .apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectedTerritoryOrEmpty(): te2<String> {
        val stored = sharedPreferences.getString(TERRITORY_SELECTION_KEY, null)
        // A missing key gives an empty result instead of an error, so an unset selection emits no
        // id.
        return stored?.let { pi2(it) } ?: (ni2.a as te2<String>)
    }

    override fun getSelectedTerritorySync(): String? {
        return sharedPreferences.getString(TERRITORY_SELECTION_KEY, null)
    }

    override fun saveTerritory(id: String) {
        sharedPreferences.edit().putString(TERRITORY_SELECTION_KEY, id).apply()
    }
}
