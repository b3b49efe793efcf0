/*
 * Shows the dialog_ios_loading layout as a dialog centred on screen; initView and onClick are
 * empty, so the layout is displayed exactly as inflated, with no views wired.
 */
package com.dratelor.saas.ui.fragment;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dratelor.saas.R;

public class LoadingDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_ios_loading, null);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int setDialogWidth(DisplayMetrics dm) {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogHeight(DisplayMetrics dm) {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {

    }
}
