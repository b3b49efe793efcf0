package k0;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Starts transitions for the next layout change of a scene root. */
public final class TransitionStarter {

    private TransitionStarter() {
    }

    /** Animates the next change under root; without a root there is nothing to animate. */
    public static void beginDelayedTransition(ViewGroup root, Transition transition) {
        if (root != null) {
            TransitionManager.beginDelayedTransition(root, transition);
        }
    }
}
