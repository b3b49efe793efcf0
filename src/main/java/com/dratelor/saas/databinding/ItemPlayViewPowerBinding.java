/*
 * Exposes the four children of the item_play_view_power layout, an ImageView and three TextViews,
 * as final fields on a RelativeLayout root. inflate creates the view tree and passes it to bind.
 * bind resolves iv_power, tv_corner_mark, tv_power_name and tv_power_tip in that order, each
 * lookup nested inside the success of the previous one. A missing child ends the chain with a
 * NullPointerException carrying that child's resource name, so every field is set once a binding
 * exists.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPlayViewPowerBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final TextView tvCornerMark;

    @NonNull
    public final TextView tvPowerName;

    @NonNull
    public final TextView tvPowerTip;

    private ItemPlayViewPowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPower,
            @NonNull TextView tvCornerMark, @NonNull TextView tvPowerName, @NonNull TextView tvPowerTip) {
        this.rootView = rootView;
        this.ivPower = ivPower;
        this.tvCornerMark = tvCornerMark;
        this.tvPowerName = tvPowerName;
        this.tvPowerTip = tvPowerTip;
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
    public static ItemPlayViewPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayViewPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_play_view_power, parent, false);
        // With attachToParent true the parent must be non-null. The one-argument inflate avoids
        // this by passing null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayViewPowerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so a failure at tv_power_name, say, leaves id
        // equal to R.id.tv_power_name, and only that name reaches the exception. tv_power_tip is
        // then never checked.
        missingId: {
            id = R.id.iv_power;
            ImageView ivPower = ViewFinder.findChildViewById(id, rootView);
            if (ivPower != null) {
                id = R.id.tv_corner_mark;
                TextView tvCornerMark = ViewFinder.findChildViewById(id, rootView);
                if (tvCornerMark != null) {
                    id = R.id.tv_power_name;
                    TextView tvPowerName = ViewFinder.findChildViewById(id, rootView);
                    if (tvPowerName != null) {
                        id = R.id.tv_power_tip;
                        TextView tvPowerTip = ViewFinder.findChildViewById(id, rootView);
                        if (tvPowerTip != null) {
                            // The root is cast to RelativeLayout only after all four children are
                            // found, so a wrongly typed root is reported as ClassCastException,
                            // not as a missing view.
                            return new ItemPlayViewPowerBinding((RelativeLayout) rootView, ivPower, tvCornerMark,
                                    tvPowerName, tvPowerTip);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
