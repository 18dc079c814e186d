/*
 * Callback that receives the film of the row the user tapped.
 */
package nz.co.garlerex.android.movie.abc.feature.films

import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel

interface OnFilmItemClickedListener {
    fun onItemClicked(film: FilmListDataModel)
}
