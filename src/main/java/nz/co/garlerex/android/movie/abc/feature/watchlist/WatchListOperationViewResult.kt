package nz.co.garlerex.android.movie.abc.feature.watchlist

/** The outcome of adding a film to, or removing it from, the watch list, for the view to report. */
sealed class WatchListOperationViewResult {
    object WatchListAddSuccess : WatchListOperationViewResult()
    object WatchListAddFail : WatchListOperationViewResult()
    object WatchListRemoveSuccess : WatchListOperationViewResult()
    object WatchListRemoveFail : WatchListOperationViewResult()
}
