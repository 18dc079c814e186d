/*
 * Tabs are stored and read by cinema id together with the optional operator code, and the read
 * returns at once.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

/** The menu tabs of a cinema (for a cinema operator, if any) as last loaded, or null when none are loaded. */
interface ConcessionsRepository {
    fun getConcessionTabsForCinemaSync(cinemaId: String, cinemaOperatorCode: String?): List<ConcessionTab>?

    fun putConcessionTabsForCinema(cinemaId: String, cinemaOperatorCode: String?, tabs: List<ConcessionTab>)
}
