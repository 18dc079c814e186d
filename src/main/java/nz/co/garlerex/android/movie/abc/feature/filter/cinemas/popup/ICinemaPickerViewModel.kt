/*
 * Defines the observable state and actions that a cinema picker screen binds to: loading, empty
 * and retry feedback, the entries to show with their section header texts, and the checked cinema
 * ids. It also declares start/stop hooks and the selection, search and retry inputs.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar

interface ICinemaPickerViewModel {
    val loading: ObservableBoolean
    val retryMessage: ObservableBindingSnackbar
    val empty: ObservableBoolean
    val checkedIds: ObservableList<String>

    val cinemasToDisplay: ObservableList<CinemaPickerItemModel>
    val anyCinemasSelected: ObservableBoolean
    val shouldShowSectionHeaders: ObservableBoolean
    val favouritesHeaderText: ObservableField<String>
    val othersHeaderText: ObservableField<String>

    fun start()
    fun stop()

    fun selectionChanged(selectedIds: Collection<String>)
    fun clearSelection()

    fun retry()

    fun updateSearchQuery(query: String)
}
