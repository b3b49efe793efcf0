package app.imagecompress;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Per-thread date format of compressed-file names (yyyyMMddHHmmssSSS); kind is its use code. */
public final class DoodleSession extends ThreadLocal<Object> {

    public final int kind;

    public DoodleSession(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
    }
}
