/*
 * Wraps the item_popup_alarm_type layout, a RelativeLayout root with a single TextView,
 * tv_item_alarm_type. inflate builds the tree and passes its root to bind, which can also take a
 * root inflated elsewhere. bind looks up that TextView and returns the binding, or throws a
 * NullPointerException naming tv_item_alarm_type when it is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupAlarmTypeBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemAlarmType;

    private ItemPopupAlarmTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemAlarmType) {
        this.rootView = rootView;
        this.tvItemAlarmType = tvItemAlarmType;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ItemPopupAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupAlarmTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. The root is attached below only when
        // asked, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_popup_alarm_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupAlarmTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_alarm_type;
            TextView tvItemAlarmType = ViewFinder.findChildViewById(id, rootView);
            if (tvItemAlarmType != null) {
                // The root is cast to RelativeLayout; a root of another type throws
                // ClassCastException.
                return new ItemPopupAlarmTypeBinding((RelativeLayout) rootView, tvItemAlarmType);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
