/*
 * Centred confirmation dialog like SaveDialog but built from dialog_save_tip. An "isShowExit"
 * argument decides whether the negative button and its divider exist at all, so the dialog can
 * offer only the positive button. Taps go to onViewClickListener by view id, and the size is fixed
 * at 300 by 130 dp converted to pixels.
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

public class SaveTipDialog extends BaseDialogFragment {

    private String title;
    private boolean isShowExit;

    /**
     * dp转px
     */
    private int dp2px(float dp) {
        // Density-scaled and truncated, e.g. 130 dp at density 3 gives 390 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_save_tip, null);
    }

    @Override
    public void initView(View v) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.title = bundle.getString("title");
            // getBoolean gives false for a missing key, and with no arguments the field stays
            // false, so by default the dialog has one button.
            this.isShowExit = bundle.getBoolean("isShowExit");
        }
        TextView tvNegative = v.findViewById(R.id.tv_negative);
        View divider = v.findViewById(R.id.divider);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }


        if (isShowExit) {
            tvNegative.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the button and divider from the layout rather than leaving blank space.
            tvNegative.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (isShowExit) {
            // The negative listener is attached only when that button is shown.
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewClickListener != null) {
                        onViewClickListener.onViewClick(R.id.tv_negative);
                    }
                }
            });
        }
        TextView tvPositive = v.findViewById(R.id.tv_positive);
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    // The positive button is reported in both layouts.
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
