/*
 * addTip takes only the tip, and both option calls take the cinema id and answer as Rx streams.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import io.reactivex.Completable
import io.reactivex.Observable

/** The tip options for a cinema and adding the chosen tip to the order. */
interface AddTipService {
    fun addTip(tipInCents: Long): Completable
    fun getTipValues(cinemaId: String): Observable<List<TipValue>>
    fun hasTipValues(cinemaId: String): Observable<Boolean>
}
