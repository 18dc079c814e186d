/*
 * Backs one film list row for data binding: bind stores the film and copies its values into the
 * observable fields the layout watches, and a tap hands that same film back to the listener. Both
 * configure and bind must run before onItemClicked, because the listener and the film are lateinit
 * and reading either while unset throws. The injector builds instances and also injects their
 * members from the init block.
 */
package nz.co.garlerex.android.movie.abc.feature.films

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel
import nz.co.garlerex.android.movie.abc.utils.FilmUtils

import com.google.inject.Inject

class FilmViewModelImpl @Inject constructor(
        private val cdnUrlFactory: CdnUrlHelper,
        private val stringResources: StringResources) : BaseObservable(), FilmViewModel {

    private lateinit var filmClickListener: OnFilmItemClickedListener
    private lateinit var currentFilm: FilmListDataModel

    /**
     * Read by bindProperties and onItemClicked, so it throws if read before bind has stored a
     * film.
     */
    val film: FilmListDataModel
        get() = currentFilm

    override val title: ObservableField<String> = ObservableField()

    override val filmDetails: ObservableField<String> = ObservableField()

    override val imageUrl: ObservableField<String> = ObservableField()

    override val fallbackImageUrl: ObservableField<String> = ObservableField()

    override val censorRating: ObservableField<String> = ObservableField()

    override val censorRatingCdnUrl: ObservableField<CdnUrl> = ObservableField()

    override val filmRating: ObservableField<String> = ObservableField()

    override val filmMaxRating: ObservableField<String> = ObservableField()

    override val showDivider: ObservableBoolean = ObservableBoolean()

    /**
     * Starts hidden, so a row shows no tickets marker until bind decides.
     */
    override val ticketsAvailableVisible: ObservableBoolean = ObservableBoolean(false)

    init {
        Injection.getInjector().injectMembers(this)
    }

    private fun bindProperties(ticketsAvailableEnabled: Boolean) {
        title.set(film.title)
        filmDetails.set(FilmUtils.getDetails(film.runtime, film.genre, stringResources))
        filmRating.set(film.rating)
        filmMaxRating.set(film.maxRating)
        censorRating.set(film.censorRating)
        censorRatingCdnUrl.set(film.censorRatingUrl)
        imageUrl.set(film.imageUrl)
        fallbackImageUrl.set(film.imageUrl)
        // Shown only when the film reports tickets as true and the caller enables the feature; for
        // example, available but disabled gives hidden.
        ticketsAvailableVisible.set(film.ticketsAvailable == true && ticketsAvailableEnabled)
    }

    override fun bind(film: FilmListDataModel, showDivider: Boolean, ticketsAvailableEnabled: Boolean) {
        // Stored first because bindProperties reads the film through the film getter.
        this.currentFilm = film
        this.showDivider.set(showDivider)
        bindProperties(ticketsAvailableEnabled)
    }

    override fun configure(filmClickListener: OnFilmItemClickedListener) {
        this.filmClickListener = filmClickListener
    }

    override fun onItemClicked() {
        filmClickListener.onItemClicked(film)
    }

}
