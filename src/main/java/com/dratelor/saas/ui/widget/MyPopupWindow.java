package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down below an anchor keeps to the space under the anchor. On Android 7.0
 * a MATCH_PARENT popup shown with showAsDropDown covers the whole screen; here its height is cut
 * to the room between the anchor's bottom and the bottom of the visible display.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(Context context) {
        super(context);
    }

    public MyPopupWindow(View contentView) {
        super(contentView);
    }

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void fitHeightBelow(View anchor) {
        if (anchor == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        if (getHeight() != android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
            return;
        }
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        Rect display = new Rect();
        anchor.getRootView().getWindowVisibleDisplayFrame(display);
        int room = display.bottom - visibleFrame.bottom;
        if (room > 0) {
            setHeight(room);
        }
    }
}
