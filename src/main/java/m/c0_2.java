package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view whose posted state refresh drops the pending state (m) and redraws its drawable state. */
public class c0_2 extends TextView {

    public Object m;

    public c0_2(Context context) {
        super(context);
    }

    public c0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
