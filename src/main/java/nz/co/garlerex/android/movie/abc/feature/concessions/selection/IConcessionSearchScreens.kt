/*
 * Implemented by the host screen. The pager fragment calls showSearchResults when a search opens.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

/** Switches the food and drink screen between the menu grid and the search results. */
interface IConcessionSearchScreens {
    fun showConcessionGrid()
    fun showSearchResults()
}
