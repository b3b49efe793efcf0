package popup;

import android.os.Handler;
import android.widget.PopupWindow;

/** A popup list: its window, the handler its resize runs on and the resize task. */
public final class PopupListController {

    public final PopupWindow popup;
    public final Handler handler;
    public final Runnable resizeTask;

    public PopupListController(PopupWindow popup, Handler handler, Runnable resizeTask) {
        this.popup = popup;
        this.handler = handler;
        this.resizeTask = resizeTask;
    }
}
