/*
 * A home page row showing a header text and the chosen cinema's name.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class HomePageCinemaPickerHeaderItem(
    val header: String,
    val cinemaName: String
): HomePageListItem()
