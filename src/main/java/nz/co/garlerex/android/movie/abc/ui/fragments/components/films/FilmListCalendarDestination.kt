/*
 * Navigation event carrying no data; the coming-soon fragment ignores it.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.films

internal class FilmListCalendarDestination : FilmListNavigation()
