package k0;

import android.transition.Transition;
import android.transition.TransitionSet;

/** A set of transitions run together: I sets the duration, H adds one. */
public class u_2 extends TransitionSet {

    public u_2 I(long duration) {
        setDuration(duration);
        return this;
    }

    public u_2 H(Transition transition) {
        addTransition(transition);
        return this;
    }
}
