/*
 * Three states track progress and three classify a failure; from maps a Volley error onto one of
 * the failure states.
 */
package nz.co.garlerex.android.movie.abc.service.tasks

import com.android.volley.ParseError
import com.android.volley.VolleyError

/**
 * Where a background task stands: started, running, finished, or failed and why.
 */
enum class TaskSuccessState {
    Started,
    Running,
    Finished,
    FailedNetworkError,
    FailedServerError,
    FailedBadData;

    companion object {
        /**
         * No reply (timeout, no connection) is a network error, a reply of 500 or more a server
         * error, and a reply the server refused (4xx) or that could not be parsed is bad data.
         */
        @JvmStatic
        fun from(error: VolleyError?): TaskSuccessState {
            val status = error?.networkResponse?.statusCode
            return when {
                // Checked first: the ParseErrors built from exceptions in these request classes
                // have no networkResponse, so they would otherwise count as network errors.
                error is ParseError -> FailedBadData
                // A null error also ends here, as FailedNetworkError.
                status == null -> FailedNetworkError
                status >= 500 -> FailedServerError
                // e.g. 503 gives FailedServerError and 404 FailedBadData; a status below 400 falls
                // to FailedNetworkError.
                status >= 400 -> FailedBadData
                else -> FailedNetworkError
            }
        }
    }
}
