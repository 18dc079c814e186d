/*
 * Joins the chosen territory id and the list of available territories into entries the user can
 * pick. Saving a choice also clears the filters and switches settings to that territory. Both
 * sources are subscribed on the io scheduler. combineLatest waits until each source has emitted
 * once, then recomputes whenever either one changes.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorage
import nz.co.garlerex.android.movie.abc.feature.settings.TerritorySettingRepository
import nz.co.garlerex.android.movie.abc.utils.get
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class TerritorySelectionServiceImpl @Inject constructor(
        private val territorySelectionRepository: TerritorySelectionRepository,
        private val territoriesRepository: TerritoriesRepository,
        private val filterStorage: FilterStorage,
        private val territorySettingRepository: TerritorySettingRepository
): TerritorySelectionService {
    override val territoriesSelection: Observable<List<TerritorySelection>> =
            Observables.combineLatest(
                    territorySelectionRepository.selectedTerritoryId.subscribeOn(Schedulers.io()),
                    territoriesRepository.territories.subscribeOn(Schedulers.io()).map { it.data.orEmpty() }

            )
                    .map { (stored, availables) ->
                        // A single territory is selected implicitly and not offered as a choice
                        val singleTerritory = availables.size == 1
                        // With only ["nz"] available, "nz" is selected whatever is stored and the
                        // list is empty. With ["nz", "au"] and "au" stored, two entries come out
                        // and only "au" is selected.
                        val selected = if (singleTerritory) availables.first().id else stored.get()
                        val items = if (singleTerritory) emptyList() else availables
                        items.map {
                            TerritorySelection(it.id, it.name, selected == it.id)
                        }
                    }

    override fun saveTerritory(id: String) {
        // The selection is saved first, then the filters are cleared, then the territory settings
        // are applied.
        territorySelectionRepository.saveTerritory(id)
        filterStorage.clear()
        territorySettingRepository.useSettingsForTerritory(id)
    }

}
