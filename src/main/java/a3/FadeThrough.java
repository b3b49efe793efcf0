package a3;

import android.transition.Fade;

/** A fade-through: fades (and scales) appearing and disappearing views, with the given settings. */
public class FadeThrough extends Fade {

    public final FadeSettings fade;
    public final ScaleSettings scale;

    public FadeThrough(FadeSettings fade, ScaleSettings scale) {
        this.fade = fade;
        this.scale = scale;
    }
}
