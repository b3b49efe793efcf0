package k0;

import android.transition.ChangeBounds;

/** Animates the bounds of views that move or resize. */
public class g_2 extends ChangeBounds {
}
