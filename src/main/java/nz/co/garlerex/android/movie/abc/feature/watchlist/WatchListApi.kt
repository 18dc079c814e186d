/*
 * Server calls for the watch list, each needing the loyalty session token; add and delete give a
 * Completable, which signals only completion or error.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The loyalty member's watch list on the server.
 */
interface WatchListApi {
    fun deleteWatchList(filmId: String, loyaltySessionToken: String): Completable

    fun getWatchList(loyaltySessionToken: String): Single<GetWatchListResponse>

    fun postWatchList(filmId: String, loyaltySessionToken: String): Completable
}
