package views;

import android.view.View;

/**
 * The one lookup the generated view bindings use: the child of {@code root} with the given id, or
 * null when the layout has no such view (the binding then reports the missing id).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        if (root == null) {
            return null;
        }
        return root.findViewById(id);
    }
}
