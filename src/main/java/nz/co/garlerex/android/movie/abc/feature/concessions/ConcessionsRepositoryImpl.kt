/*
 * Stores menus in a map keyed by the pair of cinema id and operator code. Both methods are
 * synchronized on the instance, so a read never sees a put that is only half done.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import com.google.inject.Inject

/** Keeps the menu last loaded for each cinema and cinema operator, in memory. */
class ConcessionsRepositoryImpl @Inject constructor() : ConcessionsRepository {

    /**
     * A null operator code is a key of its own, and a put for the same pair replaces the list.
     */
    private val tabs = HashMap<Pair<String, String?>, List<ConcessionTab>>()

    @Synchronized
    override fun getConcessionTabsForCinemaSync(cinemaId: String, cinemaOperatorCode: String?): List<ConcessionTab>? =
            tabs[cinemaId to cinemaOperatorCode]

    @Synchronized
    override fun putConcessionTabsForCinema(cinemaId: String, cinemaOperatorCode: String?, tabs: List<ConcessionTab>) {
        this.tabs[cinemaId to cinemaOperatorCode] = tabs
    }
}
