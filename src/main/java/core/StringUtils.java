/*
 * Static helpers that make random alphanumeric tokens and lower-case md5 hex digests.
 */
package core;

import java.security.MessageDigest;
import java.security.SecureRandom;

/** Random tokens and md5 hex digests. */
public final class StringUtils {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtils() {
    }

    /**
     * Each character is drawn uniformly by SecureRandom from the 62 in CHARS. A length of 0 gives
     * an empty string, and a negative length throws from the StringBuilder constructor.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Lower-case hex md5 of the UTF-8 bytes; null for null. */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 makes a negative byte print as two hex digits, for example -1
                // gives ff, so md5's 16 bytes always make 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives null, the same result as a null input.
            return null;
        }
    }
}
