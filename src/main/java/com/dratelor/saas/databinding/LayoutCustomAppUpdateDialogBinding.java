package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.ResourceIds;

import h4.a_2;

/**
 * Binding for layout_custom_app_update_dialog. The two buttons here are Buttons, unlike the
 * TextView buttons in the other dialog bindings.
 */
public final class LayoutCustomAppUpdateDialogBinding {
    public final View devideLine;
    public final LinearLayout lyOkAndCancel;
    public final Button negativeButton;
    public final Button positiveButton;
    private final LinearLayout rootView;
    public final TextView updateinfoTv;

    private LayoutCustomAppUpdateDialogBinding(LinearLayout linearLayout, View view, LinearLayout linearLayout2, Button button, Button button2, TextView textView) {
        this.rootView = linearLayout;
        this.devideLine = view;
        this.lyOkAndCancel = linearLayout2;
        this.negativeButton = button;
        this.positiveButton = button2;
        this.updateinfoTv = textView;
    }

    /**
     * Five children are required and checked in field order. i is updated before each lookup, so
     * the exception names the first one missing.
     */
    public static LayoutCustomAppUpdateDialogBinding bind(View view) {
        int i = ResourceIds.id.devide_line;
        // devide_line is kept as a plain View with no cast, so any view class with that ID binds.
        View viewFindViewById = a_2.c(i, view);
        if (viewFindViewById != null) {
            i = ResourceIds.id.lyOkAndCancel;
            LinearLayout linearLayout = (LinearLayout) a_2.c(i, view);
            if (linearLayout != null) {
                i = ResourceIds.id.negativeButton;
                Button button = (Button) a_2.c(i, view);
                if (button != null) {
                    i = ResourceIds.id.positiveButton;
                    Button button2 = (Button) a_2.c(i, view);
                    if (button2 != null) {
                        i = ResourceIds.id.updateinfo_tv;
                        TextView textView = (TextView) a_2.c(i, view);
                        if (textView != null) {
                            return new LayoutCustomAppUpdateDialogBinding((LinearLayout) view, viewFindViewById, linearLayout, button, button2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCustomAppUpdateDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayoutCustomAppUpdateDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(ResourceIds.layout.layout_custom_app_update_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
