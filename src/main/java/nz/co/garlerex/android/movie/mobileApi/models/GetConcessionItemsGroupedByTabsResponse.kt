/*
 * Holds concession tabs from a reply; errorDescription defaults to an empty string and
 * responseCode to 0 when not passed to the constructor.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class GetConcessionItemsGroupedByTabsResponse(val concessionTabs : Array<ConcessionTabEntity>,
                                                   val errorDescription: String = "",
                                                   val responseCode: Int = 0)
