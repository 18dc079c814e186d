/*
 * Splits cinemas into site groups, cinemas with no group, and favourites.
 */
package nz.co.garlerex.android.movie.abc.models

data class CinemaGroupingModel(
    val siteGroups: List<SiteGroup>,
    val cinemasWithoutSiteGroup: List<Cinema>,
    val favouriteCinemas: List<Cinema>,
)
