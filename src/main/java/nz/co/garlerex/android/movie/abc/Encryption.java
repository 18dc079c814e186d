/*
 * Declares a pair of key-and-message string operations, implemented by DESEncryption. encrypt may
 * raise checked cryptography errors, but decrypt declares none, so an implementation must report
 * its failures another way.
 */
package nz.co.garlerex.android.movie.abc;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Desc: encryption and decryption interface
 */

public interface Encryption {

    String decrypt(String key, String message);
    String encrypt(String key, String message) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
