package g;

import android.view.Menu;
import android.view.View;
import android.view.Window;

/** Wraps an activity's window callback for an action bar's menu. */
public class WindowCallbackWrapper {

    public final Window.Callback wrapped;

    public WindowCallbackWrapper(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }
}
