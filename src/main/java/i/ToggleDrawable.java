package i;

import android.graphics.drawable.Drawable;

/** A drawable with an on/off state; a(true) turns it on (the caller then redraws it). */
public abstract class ToggleDrawable extends Drawable {

    protected boolean on;

    public void a(boolean on) {
        this.on = on;
    }
}
