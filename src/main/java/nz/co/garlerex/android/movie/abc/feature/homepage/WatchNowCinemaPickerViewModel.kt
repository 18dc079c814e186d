package nz.co.garlerex.android.movie.abc.feature.homepage

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The page where the member picks the cinema whose sessions the home page's watch now row shows.
 */
interface WatchNowCinemaPickerViewModel : WatchNowCinemaPickerViewController {
    /** The picker's rows: its heading, then each site group's name and cinemas. */
    val items: Observable<List<WatchNowCinemaPickerListItem>>

    /** Keeps only the cinemas whose name holds the text, ignoring case. */
    fun searchTextEntered(text: String)

    /** Makes the cinema the watch now row's cinema. */
    fun selectCinema(item: WatchNowCinemaPickerCinemaItem): Completable
}
