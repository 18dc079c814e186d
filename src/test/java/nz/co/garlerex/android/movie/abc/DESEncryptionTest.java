/*
 * Checks the DESEncryption round trip. Text encrypted under one eight-character key comes back
 * only when decrypted with that same key. A different key yields other text, and a null key yields
 * null rather than an exception.
 */
package nz.co.garlerex.android.movie.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DESEncryptionTest {

    /**
     * Held as the Encryption type, so the test uses only encrypt and decrypt, with the key first
     * and the text second.
     */
    private final Encryption encryption = new DESEncryption();

    @Test
    public void encryptedTextDecryptsWithTheSameKeyOnly() throws Exception {
        String secret = encryption.encrypt("12345678", "4111111111111111");
        assertNotEquals("4111111111111111", secret);
        assertEquals("4111111111111111", encryption.decrypt("12345678", secret));
        assertNotEquals("4111111111111111", encryption.decrypt("87654321", secret));
        assertNull(encryption.decrypt(null, secret));
    }
}
