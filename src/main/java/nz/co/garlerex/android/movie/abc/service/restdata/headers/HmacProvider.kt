/*
 * Builds one signature Header from a request's date, id and body.
 */
package nz.co.garlerex.android.movie.abc.service.restdata.headers

import com.android.volley.Header

interface HmacProvider {
    fun getHmacHeader(date: String, requestId: String, requestBody: String): Header
}
