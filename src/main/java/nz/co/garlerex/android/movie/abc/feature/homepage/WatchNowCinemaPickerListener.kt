/*
 * Declares the single callback a cinema picker row uses when it is tapped.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * Told when a cinema of the watch now cinema picker is tapped.
 */
interface WatchNowCinemaPickerListener {
    fun onCinemaClicked(item: WatchNowCinemaPickerCinemaItem)
}
