/*
 * Signs requests with HmacSHA256. It joins the request id, date, connect API token and body with
 * colons, and uses the stored key, Base64-decoded, as the secret. The digest is Base64-encoded
 * into a header named Hmac. The key is read from the store on every call.
 */
package nz.co.garlerex.android.movie.abc.service.restdata.headers

import android.util.Base64

import com.android.volley.Header
import com.google.inject.Inject

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import nz.co.garlerex.android.movie.abc.dataprovider.data.APIHashingKeyStore
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings


/**
 * Calculates the hmac header of a request from the request id, the date, the connect API token and the request body.
 */
internal class HmacProviderImpl @Inject constructor(
    private val connectivitySettings: ConnectivitySettings,
    private val hmacKeyProvider: APIHashingKeyStore
) : HmacProvider {
    private val hmacHeader = "Hmac"

    /**
     * Computes the HmacSHA256 of [value] with [key].
     */
    private fun calcHmac(value: ByteArray, key: ByteArray): ByteArray {
        val signingKey = SecretKeySpec(key, "HmacSHA256")
        // A fresh Mac is created per call, because Mac instances hold state and are not safe to
        // share between threads.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(signingKey)
        return mac.doFinal(value)
    }

    override fun getHmacHeader(date: String, requestId: String, requestBody: String): Header {
        val hmacValue = hmacKeyProvider.hmacKey?.let { hmacKey ->
            val decodedKey = Base64.decode(hmacKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            // The order is fixed: id r1, date d, token t and body {} give r1:d:t:{}.
            val urlString = "$requestId:$date:${connectivitySettings.connectApiToken}:$requestBody"
            Base64.encodeToString(calcHmac(urlString.toByteArray(Charsets.UTF_8), decodedKey), Base64.DEFAULT)
        }

        // Base64.DEFAULT ends its output with a newline, so a 32-byte digest becomes 44 characters
        // plus a newline. trim removes that newline.
        return Header(hmacHeader, hmacValue.toString().trim())
    }
}
