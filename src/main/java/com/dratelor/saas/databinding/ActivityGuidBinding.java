/*
 * Holds the inflated activity_guid layout, whose root is a LinearLayout, together with its single
 * Banner child. The inflate methods build the tree and pass the root to bind. bind looks up the
 * banner by id and either returns the holder or throws a NullPointerException naming that id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.youth.banner.Banner;

import views.ViewFinder;


public final class ActivityGuidBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    private ActivityGuidBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the attaching happens in the next step
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = (Banner) ViewFinder.findChildViewById(id, rootView);
            if (banner == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityGuidBinding((LinearLayout) rootView, banner);
        }
        // With a single lookup, the name reported here can only be the banner's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
