/*
 * Hashes a password with MD5 and writes the 16-byte digest as 32 lower-case hex characters:
 * getEncryptedPwd makes the digest, and toHex turns each byte into two characters.
 */
package com.ralnolor.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way encoding of passwords before they are sent: the lower-case hex MD5 of the UTF-8 bytes.
 */
public class HexUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String getEncryptedPwd(String password) {
        if (password == null) {
            return null;
        }
        try {
            // Encoding with UTF-8 instead of the platform default gives the same digest for the
            // same password on every device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift undoes sign extension. Byte 0xAB is -85, -85 >> 4 is -6,
            // and -6 & 0x0f is 0xA, which selects 'a'. The next line's low nibble B selects 'b'.
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
