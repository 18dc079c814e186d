/*
 * Row model wrapping one cinema's view data for the picker list.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

data class WatchNowCinemaPickerCinemaItem(val cinema: CinemaPickerViewData) : WatchNowCinemaPickerListItem()
