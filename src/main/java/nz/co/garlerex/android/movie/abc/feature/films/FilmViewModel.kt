/*
 * Contract for one film list row: bind pushes a film into observable fields that a data binding
 * layout reads, configure sets where clicks go, and onItemClicked forwards a click to that
 * listener.
 */
package nz.co.garlerex.android.movie.abc.feature.films

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel

interface FilmViewModel {
    /**
     * showDivider and ticketsAvailableEnabled come from the caller, not from the film itself.
     */
    fun bind(film: FilmListDataModel, showDivider: Boolean, ticketsAvailableEnabled: Boolean)

    fun configure(filmClickListener: OnFilmItemClickedListener)

    fun onItemClicked()

    val title: ObservableField<String>
    val filmDetails: ObservableField<String>
    val imageUrl: ObservableField<String>
    val fallbackImageUrl: ObservableField<String>
    val censorRating: ObservableField<String>
    val censorRatingCdnUrl: ObservableField<CdnUrl>
    val filmRating: ObservableField<String>
    val filmMaxRating: ObservableField<String>
    val showDivider: ObservableBoolean
    val ticketsAvailableVisible: ObservableBoolean
}
