/*
 * Navigation event carrying no data; the coming-soon fragment opens the cinema picker.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

internal class FilmListCinemaFilterDestination : FilmListNavigation()
