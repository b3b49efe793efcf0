/*
 * Centred two-button confirmation dialog: it inflates dialog_save, shows an optional "title"
 * argument and reports taps on either button to onViewClickListener by view id. The overrides fix
 * its size at 300 by 130 dp, converted to pixels, with centre gravity.
 */
package com.dratelor.saas.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratelor.saas.R;

public class SaveDialog extends BaseDialogFragment {

    private String title;

    /**
     * dp转px
     */
    private int dp2px(float dp) {
        // applyDimension multiplies by screen density and the cast truncates, e.g. 300 dp at
        // density 2.75 gives 825 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_save, null);
    }

    @Override
    public void initView(View v) {
        Bundle bundle = getArguments();
        // Without arguments, or with an empty title, the layout's own title text stays.
        if (bundle != null) {
            this.title = bundle.getString("title");
        }
        TextView tvNegative = v.findViewById(R.id.tv_negative);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no listener is set.
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(R.id.tv_negative);
                }
            }
        });
        TextView tvPositive = v.findViewById(R.id.tv_positive);
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(R.id.tv_positive);
                }
            }
        });
    }

    @Override
    public int setDialogHeight(DisplayMetrics displayMetrics) {
        return dp2px(130);
    }

    @Override
    public int setDialogWidth(DisplayMetrics displayMetrics) {
        return dp2px(300);
    }

    @Override
    public int setDialogGravity() {
        return Gravity.CENTER;
    }

}
