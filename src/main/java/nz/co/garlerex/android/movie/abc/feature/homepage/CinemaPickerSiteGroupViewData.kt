/*
 * Groups picker cinemas under a site group name for display.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class CinemaPickerSiteGroupViewData(val name: String, val cinemas: List<CinemaPickerViewData>)
