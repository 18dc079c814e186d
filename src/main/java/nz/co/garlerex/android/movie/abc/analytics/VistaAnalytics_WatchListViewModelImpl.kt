/*
 * Sends watch list events for opening the list and for selecting an item by film id, each tagged
 * with the analytics service's current flow.
 */
@file:JvmName("VistaAnalytics_ViewModelExtensionsKt")
@file:JvmMultifileClass

package nz.co.garlerex.android.movie.abc.analytics

import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewModelImpl

// WatchList
fun WatchListViewModelImpl.trackWatchListOpened() {
    analyticsService.trackEvent(OpenWatchListEvent(flow = analyticsService.getFlow()))
}

fun WatchListViewModelImpl.trackWatchListItemSelected(filmId: String) {
    analyticsService.trackEvent(SelectWatchListItemEvent(flow = analyticsService.getFlow(), filmId = filmId))
}
