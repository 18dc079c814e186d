/*
 * Fills each slot with RxJava's shared schedulers: the growing io pool, the CPU-sized computation
 * pool and the Android main thread.
 */
package nz.co.garlerex.android.movie.abc.feature.executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxExecutorsImpl : RxExecutors {
    override val io: Scheduler = Schedulers.io()
    override val computation: Scheduler = Schedulers.computation()
    override val main: Scheduler = AndroidSchedulers.mainThread()
}
