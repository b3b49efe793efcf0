package i;

import android.graphics.drawable.Drawable;

/** A drawable with an on/off state; setOn(true) turns it on (the caller then redraws it). */
public abstract class ToggleDrawable extends Drawable {

    protected boolean on;

    public void setOn(boolean on) {
        this.on = on;
    }
}
