package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

/**
 * A page the film list asks to open.
 */
sealed class FilmListNavigation
