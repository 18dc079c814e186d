/*
 * Declares the home page as three RxJava streams that the view observes (rows, loading status and
 * navigation requests), plus the taps and refreshes that the view reports back.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import io.reactivex.Observable

/**
 * The home page: adverts, the watch now sessions of the member's cinema and the recommended
 * films, each as a row of one list.
 */
interface HomePageViewModel {
    val items: Observable<List<HomePageListItem>>
    val status: Observable<HomePageStatus>
    val navigation: Observable<HomePageNavigation>

    /** The label of the button that opens the ticketing flow the settings name. */
    val watchMoreButtonText: String

    /** Loads adverts, films and sessions again. */
    fun refresh()
    fun onWatchNowSessionClicked(session: WatchNowSession)
    fun onChangeCinemaClicked()
    fun onWatchMoreClicked()
}
