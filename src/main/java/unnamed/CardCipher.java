/*
 * Both directions go through DESEncryption with one fixed key, so decrypt only recovers values
 * that encrypt wrote.
 */
package unnamed;

import nz.co.garlerex.android.movie.abc.DESEncryption;

/**
 * Encrypts the saved card details with the app's DES encryption before they are written to
 * preferences. An empty or missing value stays empty either way.
 */
public final class CardCipher {
    private static final String KEY = "CardCipher";

    private CardCipher() {
    }

    public static String encrypt(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            return new DESEncryption().encrypt(KEY, value);
        } catch (Exception e) {
            // A failure to encrypt is rethrown unchecked, so no value is returned and nothing is
            // written in the clear.
            throw new IllegalStateException("Could not encrypt the card details", e);
        }
    }

    /**
     * A value that does not decrypt gives "".
     */
    public static String decrypt(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        String plain = new DESEncryption().decrypt(KEY, value);
        // A null from DESEncryption.decrypt becomes empty, so callers never get null back.
        return plain != null ? plain : "";
    }
}
