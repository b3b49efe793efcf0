package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view whose posted state refresh drops the pending state and redraws its drawable state. */
public class PendingStateTextView extends TextView {

    public Object pendingState;

    public PendingStateTextView(Context context) {
        super(context);
    }

    public PendingStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
