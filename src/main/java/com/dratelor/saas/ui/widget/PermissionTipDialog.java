/*
 * A non-cancelable dialog that shows a title and a message from the dialog_permission_tip layout,
 * with its width and gravity set by screen orientation. In landscape it sits at the left, one
 * fifth of the real screen width wide. In portrait it sits at the top, as wide as the screen minus
 * the DIMEN_24DP dimension. init runs onConfigurationChanged once. Owners can call it again after
 * rotation, and new attributes go to the window only while the dialog is showing.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dratelor.saas.R;

import app.AppContextHolder;

/**
 * 权限提示框
 *
 */
public class PermissionTipDialog extends Dialog {
    private static final String TAG = "PermissionTipDialog";

    private TextView mTvTitle;
    private TextView mTvMessage;


    public PermissionTipDialog(Context context, String title, String msg) {
        super(context, R.style.CustomDialog);
        init(context, title, msg);
    }

    private void init(Context context, String title, String msg) {
        // 对话框的内容布局文件
        View view = View.inflate(context, R.layout.dialog_permission_tip, null);
        mTvTitle = view.findViewById(R.id.title);
        mTvMessage = view.findViewById(R.id.message);

        mTvTitle.setText(title);
        mTvMessage.setText(msg);

        setContentView(view);
        // The back key and touches outside do not dismiss it, so the owner must close it.
        setCancelable(false);

        onConfigurationChanged();
    }

    public void onConfigurationChanged() {

        try {
            // 判断横竖屏 重新设置对话框宽度
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

            Configuration mConfiguration = this.getContext().getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //获取屏幕方向

            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                getWindow().setGravity(Gravity.LEFT);
                WindowManager wm = (WindowManager)AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                // Stays -1 if no WindowManager is found. The landscape width then becomes 0,
                // because -1 / 5 is 0 in integer division.
                int screenWidth = -1;
                if (wm != null) {
                    Point point = new Point();
                    wm.getDefaultDisplay().getRealSize(point);
                    screenWidth = point.x;
                }
                // For example, a real width of 2400 px gives a dialog width of 480 px.
                layoutParams.width = screenWidth / 5;
            } else {
                // 竖屏
                getWindow().setGravity(Gravity.TOP);
                WindowManager wm = (WindowManager)AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = -1;
                if (wm != null) {
                    Point point = new Point();
                    wm.getDefaultDisplay().getRealSize(point);
                    screenWidth = point.x;
                }

                // getDimension returns pixels. For example, 1080 px minus 72 px (24dp at density
                // 3) gives 1008.
                layoutParams.width = (int) (screenWidth - getContext().getResources().getDimension(
                        R.dimen.DIMEN_24DP));
            }

            if(isShowing()){
                getWindow().setAttributes(layoutParams);
            }

            Log.e(TAG, "changeOrientation: " + layoutParams.width);

        } catch (Resources.NotFoundException e) {
            // A missing dimension resource is rethrown unchecked, so creating or updating the
            // dialog fails.
            throw new RuntimeException(e);
        }
    }
}
