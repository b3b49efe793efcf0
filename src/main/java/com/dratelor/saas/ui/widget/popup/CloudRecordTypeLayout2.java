/*
 * Layout chooser the BindingAdapter calls for each item. It always returns the constructor's
 * layout id, whatever the model or position; CloudRecordTypePopup registers it in the adapter's
 * type pool.
 */
package com.dratelor.saas.ui.widget.popup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fixed item layout for every model.
 */
public final class CloudRecordTypeLayout2 extends Lambda implements Function2 {
    final int layout;

    public CloudRecordTypeLayout2(int layout) {
        super(2);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object model, Object position) {
        return invoke(model, ((Number) position).intValue());
    }

    public final Integer invoke(Object model, int position) {
        return layout;
    }
}
