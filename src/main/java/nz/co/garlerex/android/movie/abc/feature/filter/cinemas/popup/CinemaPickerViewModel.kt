/*
 * Cinemas flow from CinemaService into the cinemas field, and display() rebuilds cinemasToDisplay
 * from them, the query, the checks, the site groups and the favourites whenever any of these
 * change. start must run first: it seeds the checks from FilterData, sets the header texts and
 * begins the load, which stop cancels. Every selection change goes straight to FilterData, so
 * closing the picker needs no save step.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.google.android.material.snackbar.Snackbar
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.binding.snackbar.BindingSnackbar
import nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.utils.CinemaUtils

/**
 * Cinema picker of the filter: loads the cinemas, lists favourites first and the others by site
 * group and name, narrows the list by a search query, and saves the checked cinemas as the
 * filter's preferred cinemas.
 */
class CinemaPickerViewModel @Inject constructor(
    private val cinemaService: CinemaService,
    private val filterData: FilterData,
    private val siteGroupData: SiteGroupData,
    private val userSettings: UserSettings,
    private val stringResources: StringResources
) : ICinemaPickerViewModel {

    override val loading = ObservableBoolean(false)
    override val retryMessage = ObservableBindingSnackbar()
    override val empty = ObservableBoolean(false)
    override val checkedIds: ObservableList<String> = ObservableArrayList()
    override val cinemasToDisplay: ObservableList<CinemaPickerItemModel> = ObservableArrayList()
    override val anyCinemasSelected = ObservableBoolean(false)
    override val shouldShowSectionHeaders = ObservableBoolean(false)
    override val favouritesHeaderText = ObservableField<String>()
    override val othersHeaderText = ObservableField<String>()

    private var cinemas: List<Cinema> = emptyList()
    private var query = ""
    private var loadDisposable: Disposable? = null

    override fun start() {
        checkedIds.clear()
        // Each start re-reads the stored selection, so the picker opens with what FilterData
        // holds.
        checkedIds.addAll(filterData.selectedCinemaIds)
        anyCinemasSelected.set(checkedIds.isNotEmpty())
        favouritesHeaderText.set(stringResources.getString(R.string.cinema_picker_favourites_header))
        othersHeaderText.set(stringResources.getString(R.string.cinema_picker_others_header))
        load()
    }

    override fun stop() {
        loadDisposable?.dispose()
    }

    override fun selectionChanged(selectedIds: Collection<String>) {
        checkedIds.clear()
        checkedIds.addAll(selectedIds)
        anyCinemasSelected.set(selectedIds.isNotEmpty())
        // A copy is stored, so later changes to the caller's collection or to checkedIds do not
        // reach FilterData.
        filterData.setPreferredCinemaIds(ArrayList(selectedIds))
        // Rebuilt so that each item's isSelected matches the new checks.
        display()
    }

    override fun clearSelection() = selectionChanged(emptyList())

    override fun retry() = load()

    override fun updateSearchQuery(query: String) {
        // Example: "  mall " becomes "mall" and matches a cinema named "Riverside Mall", since
        // case is ignored.
        this.query = query.trim()
        display()
    }

    private fun load() {
        // The running load is cancelled first, so an older request cannot overwrite a newer list.
        loadDisposable?.dispose()
        loading.set(true)
        loadDisposable = cinemaService.getCinemasSingle(true, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                loading.set(false)
                // The list is replaced only on success; after a failure the last list stays on
                // screen beside the retry snackbar.
                cinemas = list
                display()
            }, {
                loading.set(false)
                // Indefinite length keeps the message up until it is dismissed; its action starts
                // a fresh load.
                retryMessage.set(BindingSnackbar.builder(R.string.list_empty_check_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.label_retry) { retry() }
                    .build())
            })
    }

    private fun display() {
        // Without site group data every item gets a null site group.
        val groups = if (siteGroupData.hasData()) siteGroupData.data else emptyList()
        // A non-empty query keeps cinemas whose name contains it, case ignored, and drops those
        // with a null name. Each cinema takes the first site group listing it, and the order comes
        // from the item model's own comparison.
        val items = cinemas
            .filter { query.isEmpty() || it.name?.contains(query, ignoreCase = true) == true }
            .map { cinema ->
                CinemaPickerItemModel(
                    siteGroup = groups.firstOrNull { it.getCinemaIds().contains(cinema.id) },
                    cinema = cinema,
                    isFavourite = CinemaUtils.isFavourite(userSettings, cinema.id),
                    isSelected = checkedIds.contains(cinema.id))
            }
            .sorted()
        cinemasToDisplay.clear()
        cinemasToDisplay.addAll(items)
        empty.set(items.isEmpty())
        // Headers show only when favourites and others are mixed; one kind alone, or an empty
        // list, hides them.
        shouldShowSectionHeaders.set(items.any { it.isFavourite } && items.any { !it.isFavourite })
    }
}
