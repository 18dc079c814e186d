/*
 * Source of the key used for signing API requests.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

/**
 * The key that API requests are signed with (HMAC); null when none is configured.
 */
public interface APIHashingKeyStore {
    String getHmacKey();
}
