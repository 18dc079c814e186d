/*
 * Holds the server's watch list reply; the list itself may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

data class GetWatchListResponse(val watchlist: List<WatchListEntity>?)
