/*
 * Forwards a click to one of five static handlers on AlarmTypeSelectPopup, picked by the action
 * code fixed at construction, and passes along the popup and the clicked view.
 */
package com.dratelor.saas.ui.widget.popup;

import android.view.View;

public final class AlarmTypeSelectClickListener implements View.OnClickListener {
    public final int action;
    public final AlarmTypeSelectPopup popup;

    public AlarmTypeSelectClickListener(AlarmTypeSelectPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                AlarmTypeSelectPopup.onCloseClick(popup, view);
                break;
            case 1:
                AlarmTypeSelectPopup.onCollapseToggleClick(popup, view);
                break;
            case 2:
                AlarmTypeSelectPopup.onCategoryCollapseClick(popup, view);
                break;
            case 3:
                AlarmTypeSelectPopup.onResetClick(popup, view);
                break;
            // Codes 0 to 3 map to close, collapse toggle, category collapse and reset; every other
            // value, such as 4 or -1, confirms.
            default:
                AlarmTypeSelectPopup.onConfirmClick(popup, view);
                break;
        }
    }
}
