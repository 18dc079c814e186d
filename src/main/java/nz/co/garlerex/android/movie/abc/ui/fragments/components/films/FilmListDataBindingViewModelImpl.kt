/*
 * Holds the bindable flags, starting with the loading view shown and the list, empty view and
 * swipe spinner hidden, and passes refresh straight to the wrapped film list view model.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean

open class FilmListDataBindingViewModelImpl(private val filmListViewModel: FilmListViewModel) : FilmListDataBindingViewModel {

    override val loadingViewVisible = ObservableBoolean(true)
    override val swipeLayoutRefreshing = ObservableBoolean(false)
    override val listIsVisible = ObservableBoolean(false)
    override val emptyViewVisible = ObservableBoolean(false)

    override fun refresh() {
        filmListViewModel.refresh()
    }
}
