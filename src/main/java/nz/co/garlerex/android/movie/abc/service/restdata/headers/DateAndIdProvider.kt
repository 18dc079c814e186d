/*
 * Supplies a Date header and a RequestId header as Volley Header values.
 */
package nz.co.garlerex.android.movie.abc.service.restdata.headers

import com.android.volley.Header

interface DateAndIdProvider {
    val dateHeader: Header
    val requestIdHeader: Header
}
