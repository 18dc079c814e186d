/*
 * Answers per film whether it is on advance sale, leaving the decision to FilmCategorizer. It
 * builds the banner by formatting the opening date as a medium date into the advance_sale_message
 * string.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer

/**
 * Tells whether a film is on advance sale (bookable before it opens) and gives the banner text
 * for it.
 */
class AdvanceSalesService @Inject constructor(
    private val filmCategorizer: FilmCategorizer,
    private val dateFormatProvider: IDateFormatProvider,
    private val stringResources: StringResources
) {

    /**
     * Only the ADVANCE_SALE list category counts; any other category gives false.
     */
    fun isAdvanceSale(film: Film): Boolean =
        filmCategorizer.getFilmListCategory(film) == FilmCategorizer.FilmListCategory.ADVANCE_SALE

    /** The opening date as a message, or null when the film has none. */
    fun getAdvanceSalesMessage(film: Film): String? =
        film.openingDate?.let { stringResources.getString(R.string.advance_sale_message, dateFormatProvider.mediumDate(it)) }
}
