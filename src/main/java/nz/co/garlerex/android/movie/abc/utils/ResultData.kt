/*
 * Models the progress of a load as a sealed set of states. ResultData pairs a state with data that
 * may be present in any state, for example during a reload or after an error.
 */
package nz.co.garlerex.android.movie.abc.utils

/** Where a load stands: not started, running, done, or failed with an error. */
sealed class ResultState

object ResultStateIdle : ResultState()

object ResultStateLoading : ResultState()

object ResultStateSuccess : ResultState()

data class ResultStateError(val error: Throwable) : ResultState()

/** The state of a load with the data it holds so far. */
data class ResultData<T>(val state: ResultState, val data: T?)
