package nz.co.garlerex.android.movie.abc.appservice

import com.google.common.base.Predicate
import nz.co.garlerex.android.movie.abc.models.Cinema

/**
 * The cinemas that the global filter narrows the app to.
 */
interface CinemaFilteringService {

    /**
     * The ids of the cinemas chosen in the filter, or else of the cinemas of the chosen region;
     * null when the filter names none.
     */
    fun getEffectiveCinemaIds(): Set<String>?

    /** True once there are cinemas to filter by: the filter names some, or the cinemas have loaded. */
    fun canFilterByCinemaIds(): Boolean

    /** Lets through the cinemas the filter names (see [getEffectiveCinemaIds]); all of them when it names none. */
    fun getCinemaFilterPredicate(): Predicate<Cinema>
}
