package g;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/** An action bar shown by a Toolbar, with the window callback building its menu. */
public class ToolbarActionBar {

    public final Toolbar toolbar;
    public final WindowCallbackWrapper windowCallback;

    public ToolbarActionBar(Toolbar toolbar, WindowCallbackWrapper windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
