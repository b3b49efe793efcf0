package g;

import android.view.Menu;
import android.view.View;
import android.view.Window;

/** Wraps an activity's window callback (a) for an action bar's menu. */
public class WindowCallbackWrapper {

    public final Window.Callback a;

    public WindowCallbackWrapper(Window.Callback a) {
        this.a = a;
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return a.onPreparePanel(featureId, view, menu);
    }
}
