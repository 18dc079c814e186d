package nz.co.garlerex.android.movie.abc.feature.multiterritory

import com.google.inject.Inject
import java.util.Objects
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import unnamed.bf2
import unnamed.ue2
import io.reactivex.internal.operators.maybe.MaybeToSingle
import unnamed.wn2

class TerritorySelectionRepositoryImpl @Inject constructor(
        val storage: TerritorySelectionStorage
) : TerritorySelectionRepository {

    private val saveEvent = wn2<String>()
    private val saveRoutine: ue2<Optional<String>> = saveEvent.x { it.asOptional() }

    /**
     * Starts with the stored id, or None when nothing is stored, then follows each later save.
     */
    override val selectedTerritoryId: ue2<Optional<String>> =
            saveRoutine.z(getSelectedTerritoryOptional().w())


    override fun getSelectedTerritoryIdSync(): String? {
        return this.storage.getSelectedTerritorySync()
    }

    private fun getSelectedTerritoryOptional(): bf2<Optional<String>> {
        val mapped = storage.selectedTerritory.c { it.asOptional() }
        val none = Optional.None
        // None is passed as the fallback used when storage yields no value.
        Objects.requireNonNull(none, "defaultValue is null")
        return MaybeToSingle(mapped, none)
    }

    override fun saveTerritory(id: String) {
        storage.saveTerritory(id)
        // The id is written to storage before it is emitted, so a synchronous read made by a
        // subscriber returns the new id.
        saveEvent.onNext(id)
    }

}
