/*
 * Common contract of the film list screens. A view subscribes to the observables, calls initialize
 * once, then passes on refreshes, search text and row taps, and acts on each navigation event.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import io.reactivex.Observable

/**
 * A list of films: its rows, loading and error states, the search and where a tap leads.
 */
interface FilmListViewModel {
    val films: Observable<List<FilmListDataModel>>
    val navigation: Observable<FilmListNavigation>

    /** A message for each failed load. */
    val error: Observable<String>

    /** True while a swipe-started load runs. */
    val refreshing: Observable<Boolean>

    fun isEmpty(): Observable<Boolean>
    fun isLoading(): Observable<Boolean>

    /** Starts the first load. */
    fun initialize()
    fun refresh()
    fun searchTextEntered(text: String)
    fun filmSelected(film: FilmListDataModel)
}
