package app.image;

import android.view.View;

import common.Transformer;

/** Finds the image request a view is showing (kept as the view's tag). */
public final class ModifiedTimeComparator {

    private ModifiedTimeComparator() {
    }

    public static ImageRequest getRequest(View view, Transformer transformer) {
        Object tag = view.getTag();
        return tag instanceof ImageRequest ? (ImageRequest) tag : null;
    }
}
