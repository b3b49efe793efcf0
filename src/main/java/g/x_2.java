package g;

import android.view.Menu;
import android.view.View;
import android.view.Window;

/** Wraps an activity's window callback (a) for an action bar's menu. */
public class x_2 {

    public final Window.Callback a;

    public x_2(Window.Callback a) {
        this.a = a;
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return a.onPreparePanel(featureId, view, menu);
    }
}
