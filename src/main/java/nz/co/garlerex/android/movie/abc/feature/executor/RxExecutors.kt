/*
 * Code that takes its schedulers from this interface can be handed other schedulers, such as
 * immediate ones in tests.
 */
package nz.co.garlerex.android.movie.abc.feature.executor

import io.reactivex.Scheduler

/**
 * The schedulers the app runs its work on.
 */
interface RxExecutors {
    val io: Scheduler
    val computation: Scheduler
    val main: Scheduler
}
