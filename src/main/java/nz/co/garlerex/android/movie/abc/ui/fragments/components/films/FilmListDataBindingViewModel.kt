/*
 * Visibility and refresh flags the film list layout binds to, plus a refresh entry point.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean

interface FilmListDataBindingViewModel {
    val loadingViewVisible: ObservableBoolean
    val listIsVisible: ObservableBoolean
    val emptyViewVisible: ObservableBoolean
    val swipeLayoutRefreshing: ObservableBoolean

    fun refresh()
}
