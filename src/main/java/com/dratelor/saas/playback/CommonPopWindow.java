/*
 * Builds a focusable PopupWindow from the layout id and size held by PopupWindowBuilder, with a
 * transparent background and outside touches enabled. When background dark is on, both show
 * methods set the host activity window's alpha to half after showing, and an internal dismiss
 * listener restores full alpha before calling the caller's listener. setOnDismissListener is
 * overridden to store the caller's listener, so it cannot replace the restore step.
 */
package com.dratelor.saas.playback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup built by PopupWindowBuilder: a layout shown at a given size, closed by a touch outside.
 * With background dark enabled, the host window is dimmed while the popup shows.
 */
public class CommonPopWindow extends PopupWindow {

    /**
     * Alpha of the host window while the popup shows.
     */
    private static final float DARK_ALPHA = 0.5f;

    private final Context mContext;
    private final boolean mBackgroundDark;
    /**
     * The caller's listener, called after the alpha is restored.
     */
    private OnDismissListener mDismissListener;

    private CommonPopWindow(PopupWindowBuilder builder) {
        // The layout is inflated without a parent and the popup is created focusable at the
        // builder's size.
        super(LayoutInflater.from(builder.mContext).inflate(builder.mLayoutId, null),
                builder.mWidth, builder.mHeight, true);
        mContext = builder.mContext;
        mBackgroundDark = builder.mBackgroundDark;
        setOutsideTouchable(true);
        // A background drawable lets the outside-touch setting take effect on older platform
        // versions; transparent, so only the layout shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set through super because this class's setOnDismissListener only stores the caller's
        // listener.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restored on every dismiss, whether or not the window was dimmed.
                setBackgroundAlpha(1f);
                if (mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (mBackgroundDark) {
            setBackgroundAlpha(DARK_ALPHA);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (mBackgroundDark) {
            setBackgroundAlpha(DARK_ALPHA);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mDismissListener = onDismissListener;
    }

    private void setBackgroundAlpha(float alpha) {
        // A non-Activity context has no window to dim, so nothing changes.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private int mLayoutId;
        private boolean mBackgroundDark;
        /**
         * Both sizes default to wrap content until size is called.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * Each call inflates a fresh layout and builds a new popup.
         */
        public CommonPopWindow create() {
            return new CommonPopWindow(this);
        }
    }
}
