package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * One row of the watch now cinema picker: a site group heading or a cinema.
 */
sealed class WatchNowCinemaPickerListItem
