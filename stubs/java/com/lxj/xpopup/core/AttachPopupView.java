// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup whose content is placed beside
// popupInfo.atView (below it unless popupInfo.popupPosition says otherwise), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(final View content) {
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setVisibility(View.INVISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                place(content);
                content.setVisibility(View.VISIBLE);
            }
        });
    }

    private void place(View content) {
        View anchor = popupInfo.atView;
        int[] self = new int[2];
        getLocationOnScreen(self);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            left = at[0] - self[0];
            top = at[1] - self[1];
            right = left + anchor.getWidth();
            bottom = top + anchor.getHeight();
        }
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        int y;
        // XPopup shows an attached popup above its anchor when there is no room below. Here a null
        // position always means below, and the result is only clamped to the window.
        PopupPosition position = popupInfo.popupPosition == null ? PopupPosition.Bottom : popupInfo.popupPosition;
        switch (position) {
            case Left:
                x = right - width - popupInfo.offsetX;
                y = bottom + popupInfo.offsetY;
                break;
            case Right:
                x = left + popupInfo.offsetX;
                y = bottom + popupInfo.offsetY;
                break;
            case Top:
                x = left + popupInfo.offsetX;
                y = top - height + popupInfo.offsetY;
                break;
            default:
                x = left + popupInfo.offsetX;
                y = bottom + popupInfo.offsetY;
                break;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        content.setX(x);
        content.setY(y);
    }
}
