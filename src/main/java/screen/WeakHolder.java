package screen;

import java.lang.ref.Reference;

/** A weakly held object waiting to be disposed (see PushTask type 5). */
public final class WeakHolder {

    public static Reference ref;

    private WeakHolder() {
    }
}
