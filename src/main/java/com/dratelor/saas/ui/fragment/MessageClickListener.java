/*
 * Shared click listener whose int code picks the handler. Codes 0 and 1 go to the urge and alarm
 * tab handlers of MainMessageFragment, and any other code goes to the close handler of
 * CloudRecordTypePopup.
 */
package com.dratelor.saas.ui.fragment;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dratelor.saas.ui.widget.popup.CloudRecordTypePopup;

public final class MessageClickListener implements View.OnClickListener {

    public final int clickType;
    /**
     * Typed as LifecycleOwner so either target fits. The code must match the target's real class,
     * because each branch casts and a mismatch throws ClassCastException.
     */
    public final LifecycleOwner target;

    public MessageClickListener(LifecycleOwner target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                MainMessageFragment.onUrgeTabClicked((MainMessageFragment) target, view);
                return;
            case 1:
                MainMessageFragment.onAlarmTabClicked((MainMessageFragment) target, view);
                return;
            default:
                CloudRecordTypePopup.onCloseClick((CloudRecordTypePopup) target, view);
        }
    }
}
