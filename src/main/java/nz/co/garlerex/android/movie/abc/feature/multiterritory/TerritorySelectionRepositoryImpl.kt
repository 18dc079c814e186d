/*
 * Repository for the chosen territory id. Its stream opens with the value read from storage, or
 * None when nothing is stored. After that it emits each id passed to saveTerritory. Saving writes
 * storage first and then emits.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import com.google.inject.Inject
import java.util.Objects
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import io.reactivex.internal.operators.maybe.MaybeToSingle
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class TerritorySelectionRepositoryImpl @Inject constructor(
        val storage: TerritorySelectionStorage
) : TerritorySelectionRepository {

    private val saveEvent = PublishSubject.create<String>()
    /**
     * The PublishSubject emits only the saves made after subscribing, so the stored value comes in
     * front of it.
     */
    private val saveRoutine: Observable<Optional<String>> = saveEvent.map { it.asOptional() }

    /**
     * Subscribers get the stored value first and then every later save as Some.
     */
    override val selectedTerritoryId: Observable<Optional<String>> =
            saveRoutine.startWith(getSelectedTerritoryOptional().toObservable())


    override fun getSelectedTerritoryIdSync(): String? {
        return this.storage.getSelectedTerritorySync()
    }

    private fun getSelectedTerritoryOptional(): Single<Optional<String>> {
        val mapped = storage.selectedTerritory.map { it.asOptional() }
        val none = Optional.None
        Objects.requireNonNull(none, "defaultValue is null")
        // An empty Maybe becomes a Single that gives Optional.None, so the stream always opens
        // with exactly one value.
        return MaybeToSingle(mapped, none)
    }

    override fun saveTerritory(id: String) {
        storage.saveTerritory(id)
        // Emitted after the write, so a synchronous read by a subscriber sees the new id.
        saveEvent.onNext(id)
    }

}
