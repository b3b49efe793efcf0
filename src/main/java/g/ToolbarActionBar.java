package g;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/** An action bar shown by a Toolbar: q() its menu, c the window callback building the menu. */
public class ToolbarActionBar {

    public final Toolbar toolbar;
    public final WindowCallbackWrapper c;

    public ToolbarActionBar(Toolbar toolbar, WindowCallbackWrapper c) {
        this.toolbar = toolbar;
        this.c = c;
    }

    public Menu q() {
        return toolbar.getMenu();
    }
}
