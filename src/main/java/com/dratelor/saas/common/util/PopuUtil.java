package com.dratelor.saas.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyPopupWindow;

/**
 * Builds the app's popup windows from a layout. Each popup is dismissed by a tap outside it; the
 * content view is measured, so callers may read its measured size to place the popup.
 */
public class PopuUtil {

    private MyPopupWindow build(Activity activity, int layoutId, int width, int height) {
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        MyPopupWindow popupWindow = new MyPopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    private MyPopupWindow buildAtBottom(Activity activity, int layoutId, int width) {
        MyPopupWindow popupWindow = build(activity, layoutId, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        return popupWindow;
    }

    private void showAtBottom(Activity activity, PopupWindow popupWindow) {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Full width at the bottom of the screen, shown at once.
     */
    public MyPopupWindow initAtBottomPopup(Activity activity, int layoutId) {
        MyPopupWindow popupWindow = buildAtBottom(activity, layoutId, ViewGroup.LayoutParams.MATCH_PARENT);
        showAtBottom(activity, popupWindow);
        return popupWindow;
    }

    /**
     * Full width at the bottom, not shown; the caller shows it with showAtLocation.
     */
    public MyPopupWindow initAtBottomPopupNotShow(Activity activity, int layoutId) {
        return buildAtBottom(activity, layoutId, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * As wide as its content, at the bottom of the screen, shown at once.
     */
    public MyPopupWindow initAtBottomPopupWrapWith(Activity activity, int layoutId) {
        MyPopupWindow popupWindow = buildAtBottom(activity, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT);
        showAtBottom(activity, popupWindow);
        return popupWindow;
    }

    /**
     * As big as its content, in the middle of the screen, shown at once.
     */
    public MyPopupWindow initAtLocationPopuWrap(Activity activity, int layoutId) {
        MyPopupWindow popupWindow = build(activity, layoutId,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /**
     * As big as its content, below the anchor, with the screen behind it at the given alpha
     * (1.0 leaves it as it is) until the popup closes.
     */
    public MyPopupWindow initDropDownPopuWithAlpha(final Activity activity, int layoutId, View anchor, float alpha) {
        MyPopupWindow popupWindow = build(activity, layoutId,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(activity, alpha);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /**
     * As big as its content, just above the anchor.
     */
    public MyPopupWindow initDropUpPopu(Activity activity, int layoutId, View anchor) {
        MyPopupWindow popupWindow = build(activity, layoutId,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = popupWindow.getContentView().getMeasuredHeight();
        popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + height));
        return popupWindow;
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
