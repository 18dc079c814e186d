package nz.co.garlerex.android.movie.abc.service.restdata.headers

import com.android.volley.Header

import java.util.Locale
import java.util.UUID

import org.joda.time.format.DateTimeFormat
import org.joda.time.DateTime

/* ktlint-disable max-line-length */
internal class DateAndIdProviderImpl : DateAndIdProvider {
    /*
    The Date header is a string in the format of “EEE, dd MMM yyyy HH:mm:ss ‘GMT’”
    The Date header represents the time of the request
    */
    /* ktlint-enable max-line-length */
    override val dateHeader: Header
        get() {
            // Locale.US keeps day and month names in English whatever the device locale, and the
            // time is printed in UTC, which the literal GMT suffix names.
            val formatter = DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'").withLocale(Locale.US).withZoneUTC()
            val date = formatter.print(DateTime.now())
            return Header("Date", date)
        }

    /**
     * A new random UUID on every read, so read it once per request and reuse that value for the
     * header and the signature.
     */
    override val requestIdHeader: Header
        get() {
            val requestId = UUID.randomUUID().toString()
            return Header("RequestId", requestId)
        }
}
