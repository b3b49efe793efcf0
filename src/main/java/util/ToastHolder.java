package util;

/** Singleton of the toast helper (Kotlin object style: INSTANCE). */
public final class ToastHolder {

    public static final ToastHolder INSTANCE = new ToastHolder();

    private ToastHolder() {
    }
}
