package nz.co.garlerex.android.movie.abc.utils

import com.android.volley.NoConnectionError
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Whether the failure is that the server could not be reached at all (no connection, no name
 * resolution), as opposed to an answer that was an error.
 */
fun Throwable.isNoNetworkError(): Boolean = generateSequence(this) { it.cause }
    .any { it is NoConnectionError || it is UnknownHostException || it is ConnectException }
