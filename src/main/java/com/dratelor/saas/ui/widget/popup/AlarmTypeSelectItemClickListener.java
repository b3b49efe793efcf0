/*
 * Passes list item clicks from a BaseQuickAdapter to AlarmTypeSelectPopup's static handlers; the
 * action code set at construction chooses between the category handler and the event handler.
 */
package com.dratelor.saas.ui.widget.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class AlarmTypeSelectItemClickListener implements OnItemClickListener {
    public final int action;
    public final AlarmTypeSelectPopup popup;

    public AlarmTypeSelectItemClickListener(AlarmTypeSelectPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch(action) {
            case 0:
                AlarmTypeSelectPopup.onCategoryItemClick(popup, adapter, view, position);
                break;
            // Only code 0 means the category list; any other code goes to the event handler with
            // the same adapter, view and position.
            default:
                AlarmTypeSelectPopup.onEventItemClick(popup, adapter, view, position);
                break;
        }
    }
}
