/*
 * Coming-soon film list view model; adds no members of its own.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

interface ComingSoonFilmsViewModel : FilmListViewModel
