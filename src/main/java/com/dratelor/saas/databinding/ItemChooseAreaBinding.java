/*
 * Gives typed access to the views of the item_choose_area layout. A caller either inflates the
 * layout, which passes the new root on to bind, or hands an already inflated root straight to
 * bind. bind looks up the logo image and the three text views in that order. It builds an instance
 * only when all four are found and otherwise throws with the first missing id. The fields are
 * final and are set once, in the constructor.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemChooseAreaBinding {
    /**
     * bind casts the root to RelativeLayout, so a layout whose root is another type fails there
     * with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView ivItemChooseAreaLogo;

    public final TextView tvItemChooseAreaCount;

    public final TextView tvItemChooseAreaName;

    public final TextView tvRight;

    private ItemChooseAreaBinding(RelativeLayout rootView,
                                  ImageView ivItemChooseAreaLogo, TextView tvItemChooseAreaCount,
                                  TextView tvItemChooseAreaName, TextView tvRight) {
        this.rootView = rootView;
        this.ivItemChooseAreaLogo = ivItemChooseAreaLogo;
        this.tvItemChooseAreaCount = tvItemChooseAreaCount;
        this.tvItemChooseAreaName = tvItemChooseAreaName;
        this.tvRight = tvRight;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ItemChooseAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseAreaBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for the root.
        // Attaching is done by hand below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_choose_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChooseAreaBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_item_choose_area_logo;
            ImageView ivItemChooseAreaLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivItemChooseAreaLogo == null) {
                break missingId;
            }

            id = R.id.tv_item_choose_area_count;
            TextView tvItemChooseAreaCount = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemChooseAreaCount == null) {
                break missingId;
            }

            id = R.id.tv_item_choose_area_name;
            TextView tvItemChooseAreaName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemChooseAreaName == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvRight == null) {
                break missingId;
            }

            return new ItemChooseAreaBinding((RelativeLayout) rootView, ivItemChooseAreaLogo,
                    tvItemChooseAreaCount, tvItemChooseAreaName, tvRight);
        }
        // Reached only through a break, so id holds the first missing view. For example, with the
        // count text absent the message names tv_item_choose_area_count, and tv_right is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
