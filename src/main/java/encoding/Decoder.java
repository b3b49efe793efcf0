package encoding;

import android.util.Base64;

/** Decodes the Base64 text of stored key material. */
public final class Decoder {

    private Decoder() {
    }

    public static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
