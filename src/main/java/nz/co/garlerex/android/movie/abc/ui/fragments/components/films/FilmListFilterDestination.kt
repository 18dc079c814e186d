package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

/**
 * Navigation out - request the selector for filters
 */
class FilmListFilterDestination : FilmListNavigation()
