/*
 * Turns Volley failures into domain errors. Connection, network and timeout failures become
 * GeneralConnectionError. Any other failure becomes ResponseError, carrying the HTTP status and
 * the body decoded with the charset taken from the response headers.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import java.nio.charset.Charset

private fun getResponseString(response: NetworkResponse?): String? {
	if (response == null) return null

	// Any failure while decoding, such as an unsupported charset name, gives null instead of
	// throwing.
	return runCatching {
		val rawData = response.data
		val charsetName = HttpHeaderParser.parseCharset(response.headers)
		val charset = Charset.forName(charsetName)

		String(rawData, charset)
	}.getOrNull()
}

fun VolleyError.mapToDomainError(): Throwable =
	when (this) {
		is NoConnectionError, is NetworkError, is TimeoutError -> GeneralConnectionError()
		else -> {
			// Both the status and the body are null when Volley received no response.
			ResponseError(networkResponse?.statusCode, getResponseString(networkResponse))
		}
	}
