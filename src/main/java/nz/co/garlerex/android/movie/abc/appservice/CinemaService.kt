/*
 * Cinema lookups return RxJava Singles under the alias ApiCall. The exception is
 * getCinemaForIdSync, a plain synchronous read that booking analytics uses for the currency code.
 */
package nz.co.garlerex.android.movie.abc.appservice

import io.reactivex.Single as ApiCall
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity

/**
 * Cinemas of the chain: the whole list (by default only the selected territory's), single
 * cinemas by id, the cinemas that show a film, and the site groups.
 */
interface CinemaService {
    fun getCinemaForId(cinemaId: String): ApiCall<Cinema>

    /** The cinema from the caches, or null when none holds the id. */
    fun getCinemaForIdSync(cinemaId: String?): Cinema?

    fun getCinemasForFilm(film: Film): ApiCall<List<Cinema>>

    /**
     * Java callers must pass filterByTerritory, since the default applies only to Kotlin callers.
     */
    fun getCinemasSingle(useCache: Boolean, filterByTerritory: Boolean = true): ApiCall<List<Cinema>>

    fun getSiteGroups(): ApiCall<List<SiteGroupEntity>>
}
