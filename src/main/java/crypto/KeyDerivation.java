package crypto;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Password-based key derivation (PBKDF2). */
public final class KeyDerivation {

    private static final int KEY_BITS = 256;

    private KeyDerivation() {
    }

    /**
     * Derives a key from password and salt with the given PBKDF2 algorithm (e.g. PBKDF2WithHmacSHA1) and
     * iteration count; the result is a key of keyAlgorithm (e.g. AES).
     */
    public static SecretKey derive(byte[] password, byte[] salt, byte[] kdfAlgorithm, byte[] keyAlgorithm, int iterations)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] chars = new String(password, StandardCharsets.UTF_8).toCharArray();
        PBEKeySpec spec = new PBEKeySpec(chars, salt, iterations, KEY_BITS);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(new String(kdfAlgorithm, StandardCharsets.UTF_8));
        byte[] key = factory.generateSecret(spec).getEncoded();
        spec.clearPassword();
        return new SecretKeySpec(key, new String(keyAlgorithm, StandardCharsets.UTF_8));
    }
}
