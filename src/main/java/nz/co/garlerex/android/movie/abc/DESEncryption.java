/*
 * Encrypts and decrypts strings with the DES cipher, keyed by the bytes of a caller-supplied
 * string, with ciphertext carried as Base64 text. Both operations rebuild the key and cipher on
 * every call from the same fields, so text encrypted under one charset or Base64 mode decrypts
 * correctly only on an instance set the same way. encrypt reports problems by throwing, while
 * decrypt turns every failure into null.
 */
package nz.co.garlerex.android.movie.abc;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Desc: DES Encryption Class
 */

public class DESEncryption implements Encryption {

    /**
     * Turns the key, and in encrypt the message, into bytes; DESKeySpec reads only the first 8 key
     * bytes and throws if there are fewer, so the key must encode to at least 8 bytes in this
     * charset.
     */
    private String charsetName = "UTF8";
    private String algorithm = "DES"; //encryption algorithm type
    /**
     * DEFAULT output contains line breaks, and decoding in the same mode accepts them.
     */
    private int base64Mode = Base64.DEFAULT; //base64 mode

    @Override
    public String decrypt(String key, String message) {
        if (key != null && message != null) {
            try {
                // Base64 is undone first; malformed input throws, and the catch below turns that
                // into null, just like a wrong key or bad padding.
                byte[] inputBytes = Base64.decode(message, base64Mode);
                DESKeySpec keySpec = new DESKeySpec(key.getBytes(charsetName));
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
                SecretKey secretKey = keyFactory.generateSecret(keySpec);
                Cipher cipher = Cipher.getInstance(algorithm);
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                byte[] plainTextBytes = cipher.doFinal(inputBytes);
                return new String(plainTextBytes);
            } catch (Exception e) {
                //ignore
            }
        }
        return null;
    }

    @Override
    public String encrypt(String key, String message) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A missing key is treated as a caller error here, whereas decrypt answers null.
        if (key == null) {
            throw new IllegalArgumentException("Key is required");
        }

        // Null or empty messages give null rather than ciphertext, so an empty string cannot
        // round-trip.
        if (message != null && !message.isEmpty()) {
            DESKeySpec keySpec = new DESKeySpec(key.getBytes(charsetName));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            byte[] plainTextBytes = message.getBytes(charsetName);
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encryptedBytes = cipher.doFinal(plainTextBytes);
            return Base64.encodeToString(encryptedBytes, base64Mode);
        }

        return null;
    }


    public int getBase64Mode() {
        return base64Mode;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public void setBase64Mode(int base64Mode) {
        this.base64Mode = base64Mode;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }
}
