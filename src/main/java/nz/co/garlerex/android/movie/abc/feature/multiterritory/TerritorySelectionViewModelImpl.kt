/*
 * Holds the state of a territory picker. It merges the service's territory list with the user's
 * latest pick into row data and remembers the effective selection. It turns save requests into
 * either an error message or a dismiss event. save can only succeed after territories has emitted,
 * because save reads only the id that stream last cached.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.abc.utils.get

class TerritorySelectionViewModelImpl @Inject constructor(
    private val service: TerritorySelectionService,
    private val stringResources: StringResources
) : ViewModel(),
    TerritorySelectionViewModel {

    /**
     * Written only inside the territories mapping and read by save, so it stays null until that
     * stream has emitted a list with a resolvable selection.
     */
    private var cachedSelectedId: String? = null
    private val errorSubject = PublishSubject.create<String>()
    /**
     * Starts as None so combineLatest can emit as soon as the service supplies a list, before any
     * user pick.
     */
    private val selectedIdEvent = BehaviorSubject.createDefault<Optional<String>>(Optional.None)
    private val dismissSubject = PublishSubject.create<Unit>()

    override val dismissed: Observable<Unit> = dismissSubject

    override val error: Observable<String> = errorSubject

    // Dismissing is only allowed once a territory has already been selected
    override val showDismiss: Observable<Boolean>
        get() = service.territoriesSelection
            .first(emptyList())
            .map {
                // Only the first list is used; if the service completes without emitting, the
                // empty default yields false.
                it.any { selection -> selection.isSelected }
            }.toObservable()

    /**
     * A null cache means no pick and no preselected territory was seen, so nothing is saved and
     * only the error text is emitted.
     */
    override fun save() {
        val selectedId = cachedSelectedId
        if (selectedId == null) {
            errorSubject.onNext(stringResources.getString(R.string.country_selection_no_selection_error))
        } else {
            service.saveTerritory(selectedId)
            dismissSubject.onNext(Unit)
        }
    }

    override fun selectTerritory(id: String) {
        selectedIdEvent.onNext(id.asOptional())
    }

    /**
     * Each read builds a new chain. With [A selected, B] and no pick, A is marked and cached.
     * After selectTerritory("B"), B is marked and cached instead. An id absent from the list is
     * still cached, and no row is marked.
     */
    override val territories: Observable<List<TerritorySelectionViewData>>
        get() = Observables.combineLatest(service.territoriesSelection, selectedIdEvent)
            .map { (selectionList, selectedTerritoryId) ->

                // Fall back to the territory already marked as selected
                val selectedId =
                    selectedTerritoryId.get() ?: selectionList.firstOrNull { selection -> selection.isSelected }?.id

                if (selectedId != null) {
                    cachedSelectedId = selectedId
                }
                selectionList.map { territory ->
                    TerritorySelectionViewData(
                        territory.id,
                        territory.name,
                        territory.id == selectedId
                    )
                }
            }
}
