package app.util;

import android.content.Context;

/** Colour lookup through the context's theme (API 23+). */
public final class SameIdPredicate {

    private SameIdPredicate() {
    }

    public static int resolveColor(Context context, int id) {
        return context.getColor(id);
    }
}
