package a3;

import android.transition.Fade;

/** A fade-through: fades (and scales) appearing and disappearing views, with the given settings. */
public class d_2 extends Fade {

    public final FadeSettings fade;
    public final ScaleSettings scale;

    public d_2(FadeSettings fade, ScaleSettings scale) {
        this.fade = fade;
        this.scale = scale;
    }
}
