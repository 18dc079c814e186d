package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

import nz.co.garlerex.android.movie.abc.models.Film

/**
 * A navigation destination to show movie details and sessions for the given movie
 */
data class FilmListMovieSessionDestination(val film: Film) : FilmListNavigation()
