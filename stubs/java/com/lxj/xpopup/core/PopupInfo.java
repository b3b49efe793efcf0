// Stand-in for XPopup (com.lxj.xpopup, not served here): the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Anchor of an attached popup; null shows it under the top of the window. */
    public View atView = null;
    /** Side of the anchor an attached popup takes; null means below it. */
    public PopupPosition popupPosition = null;
    public int offsetX;
    public int offsetY;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
}
