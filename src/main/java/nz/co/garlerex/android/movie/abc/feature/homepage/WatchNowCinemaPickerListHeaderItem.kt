package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * The first row of the watch now cinema picker: its heading.
 */
object WatchNowCinemaPickerListHeaderItem : WatchNowCinemaPickerListItem()
