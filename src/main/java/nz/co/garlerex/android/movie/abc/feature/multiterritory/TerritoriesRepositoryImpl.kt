/*
 * Repository that serves the stored territories as a stream of success results. Storage is read
 * again after every save, so each subscriber also sees later lists.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import unnamed.TerritoriesStorage
import unnamed.TerritoryStorageModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TerritoriesRepositoryImpl @Inject constructor(
        val storage: TerritoriesStorage
): TerritoriesRepository {

    /**
     * The default Unit makes each new subscriber read storage once at once. Each later onNext
     * makes every current subscriber read it again.
     */
    private val loadEvent = BehaviorSubject.createDefault(Unit)

    override val territories: Observable<ResultData<List<Territory>>> =
            loadEvent.map { storage.loadTerritories() }
                    .map {
                        // The state is always success, and it holds the storage models mapped to
                        // domain territories.
                        ResultData(
                                ResultStateSuccess,
                                it.map { storageTerritory -> storageTerritory.mapToDomain() }
                        )
                    }

    override fun save(territories: List<Territory>) {
        storage.saveTerritories(territories.map { it.mapToStorage() })
        // Storage is written before the reload is signalled, so the reload reads the new list.
        loadEvent.onNext(Unit)
    }

    private fun TerritoryStorageModel.mapToDomain() = Territory(id, name)

    private fun Territory.mapToStorage() = TerritoryStorageModel(id, name)
}
