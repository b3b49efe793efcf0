/*
 * Two-argument click handler registered for each row's item view: it dismisses the owning popup
 * and then passes the tapped row's model to the popup's callback.
 */
package com.dratelor.saas.ui.widget.popup;

import com.drake.brv.BindingAdapter;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the popup and reports the clicked alarm type.
 */
final class CloudRecordTypeClickHandler extends Lambda implements Function2 {
    final CloudRecordTypePopup popup;

    public CloudRecordTypeClickHandler(CloudRecordTypePopup popup) {
        super(2);
        this.popup = popup;
    }

    @Override
    public Object invoke(Object holder, Object viewId) {
        // Unboxes the view id and returns Unit as Function2 requires.
        invoke((BindingAdapter.BindingViewHolder) holder, ((Number) viewId).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The view id is not read, since only R.id.item is registered for clicks.
     */
    public final void invoke(BindingAdapter.BindingViewHolder holder, int viewId) {
        // Dismisses before reporting, so the popup closes even if the callback throws.
        popup.dismiss();
        RecordPlaybackTypeOption option = (RecordPlaybackTypeOption) holder.getModel();
        popup.getMCallBack().onSelected(option);
    }
}
