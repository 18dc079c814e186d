/*
 * A list item carrying a site group name for the cinema picker.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class WatchNowCinemaPickerSiteGroupHeaderItem(
    val siteGroupName: String
) : WatchNowCinemaPickerListItem()
