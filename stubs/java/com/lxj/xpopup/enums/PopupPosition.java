// Stand-in for XPopup (com.lxj.xpopup, not served here): where an attached popup sits beside its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
