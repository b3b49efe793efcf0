/*
 * Builds and shows three bottom-anchored dialogs (area picker, customer-service dial prompt,
 * device-type picker), and each call creates, inflates and styles a fresh Dialog. All three apply
 * the same window setup: full width, content height, transparent frame, slide animation, dimmed
 * background, and layout over the system bars. Picker rows hand a fixed string to the caller's
 * listener and then dismiss. Cancel, an outside tap or Back closes a dialog without notifying the
 * listener. Nothing is kept between calls, so each dialog's only state is what its lambdas
 * capture.
 */
package com.dratelor.saas.common.util;

import app.task.ToastTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import app.AppContextHolder;

/**
 * 统一设备配置弹框工具类
 * 基于Dialog实现底部弹框
 */
public class BottomSheetDialogUtil {

    /**
     * 区域选择回调接口
     */
    public interface OnAreaSelectedListener {
        /**
         * Receives the fixed Chinese label of the tapped row, just before the dialog is dismissed;
         * it is not called when the user cancels.
         */
        void onAreaSelected(String areaName);
    }

    /**
     * 显示区域选择弹框
     * @param context 上下文
     * @param currentArea 当前区域
     * @param listener 区域选择监听器
     */
    public static void showAreaSelectionDialog(Activity context, String currentArea, OnAreaSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomSheetDialog);
        // Inflating with a null parent drops the root's layout params, so the sheet's size comes
        // only from the window.setLayout call below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_area_selection, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // With no window the dialog still shows, but with the theme's default position, size and
        // background.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度为屏幕宽度，高度自适应内容
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clearing the window's own background leaves only the inflated layout's background
            // visible around the content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 启用从底部弹出/收起的动画
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            
            // 添加背景变暗效果
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f); // 设置背景变暗程度 (0.0f - 1.0f)
            
            // 设置窗口属性，允许窗口布局延伸到屏幕边界
            WindowManager.LayoutParams attrs = window.getAttributes();
            // These flags are OR-ed into the existing ones, so flags set by the theme or by
            // addFlags above are kept; they let the sheet lay out across the screen edges instead
            // of being inset by the system bars.
            attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                          WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            attrs.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            // getAttributes hands back the params to edit, and this call applies the changed flags
            // and soft-input mode to the window.
            window.setAttributes(attrs);
            
            // 让布局延伸到状态栏下方
            View decorView = window.getDecorView();
            // LAYOUT_STABLE keeps the reported insets the same when bars show or hide, and
            // LAYOUT_FULLSCREEN lets content draw behind the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 初始化视图
        LinearLayout llAreaDefault = view.findViewById(R.id.ll_area_default);
        LinearLayout llAreaLiving = view.findViewById(R.id.ll_area_living);
        LinearLayout llAreaBedroom = view.findViewById(R.id.ll_area_bedroom);
        LinearLayout llAreaKitchen = view.findViewById(R.id.ll_area_kitchen);
        LinearLayout llAreaBalcony = view.findViewById(R.id.ll_area_balcony);
        View btnCancel = view.findViewById(R.id.btn_cancel);

        // 区域选择点击事件
        llAreaDefault.setOnClickListener(v -> selectDefaultArea(listener, dialog, v));
        llAreaLiving.setOnClickListener(v -> selectLivingRoom(listener, dialog, v));
        llAreaBedroom.setOnClickListener(v -> selectBedroom(listener, dialog, v));
        llAreaKitchen.setOnClickListener(v -> selectKitchen(listener, dialog, v));
        llAreaBalcony.setOnClickListener(v -> selectBalcony(listener, dialog, v));
        btnCancel.setOnClickListener(v -> dismissAreaDialog(dialog, v));

        // 允许点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 选择默认区域根节点
     */
    private static void selectDefaultArea(OnAreaSelectedListener listener, Dialog dialog, View view) {
        // A null listener is allowed; the row still closes the dialog.
        if (listener != null) {
            listener.onAreaSelected("默认区域根节点");
        }
        dialog.dismiss();
    }

    /**
     * 选择客厅
     */
    private static void selectLivingRoom(OnAreaSelectedListener listener, Dialog dialog, View view) {
        if (listener != null) {
            listener.onAreaSelected("客厅");
        }
        dialog.dismiss();
    }

    /**
     * 选择卧室
     */
    private static void selectBedroom(OnAreaSelectedListener listener, Dialog dialog, View view) {
        if (listener != null) {
            listener.onAreaSelected("卧室");
        }
        dialog.dismiss();
    }

    /**
     * 选择厨房
     */
    private static void selectKitchen(OnAreaSelectedListener listener, Dialog dialog, View view) {
        if (listener != null) {
            listener.onAreaSelected("厨房");
        }
        dialog.dismiss();
    }

    /**
     * 选择阳台
     */
    private static void selectBalcony(OnAreaSelectedListener listener, Dialog dialog, View view) {
        if (listener != null) {
            listener.onAreaSelected("阳台");
        }
        dialog.dismiss();
    }

    /**
     * 关闭区域选择弹框
     */
    private static void dismissAreaDialog(Dialog dialog, View view) {
        // Dismisses without calling any listener, so the caller sees the same result as an outside
        // tap.
        dialog.dismiss();
    }

    /**
     * 显示客服咨询弹框
     * @param context 上下文
     */
    public static void showCustomerServiceDialog(Activity context) {
        // Uses the same window setup as the area picker; a change to one copy is not applied to
        // the others.
        Dialog dialog = new Dialog(context, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_customer_service, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度为屏幕宽度，高度自适应内容
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 启用从底部弹出/收起的动画
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            
            // 添加背景变暗效果
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f); // 设置背景变暗程度 (0.0f - 1.0f)
            
            // 设置窗口属性，允许窗口布局延伸到屏幕边界
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                          WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            attrs.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            window.setAttributes(attrs);
            
            // 让布局延伸到状态栏下方
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 初始化视图
        Button btnCall = view.findViewById(R.id.btn_call);

        // 拨打电话按钮点击事件
        btnCall.setOnClickListener(v -> callCustomerService(context, dialog, v));

        // 允许点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 拨打客服电话
     */
    private static void callCustomerService(Activity context, Dialog dialog, View view) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user must press
            // call, so no call permission is requested here.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:00000000000"));
            context.startActivity(intent);
            // Runs only after startActivity returns, so if no app can take the intent the
            // exception skips this line and the sheet stays open.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            String message = "拨打电话失败".length() == 0 ? "toast nothing" : "拨打电话失败";
            // The error is reported through AppContextHolder's posted task rather than shown from
            // this method.
            AppContextHolder.post(new ToastTask(message, 0));
        }
    }

    /**
     * 设备类型选择回调接口
     */
    public interface OnDeviceTypeSelectedListener {
        void onDeviceTypeSelected(String deviceType);
    }

    /**
     * 显示设备类型选择弹框
     * @param context 上下文
     * @param listener 设备类型选择监听器
     */
    public static void showDeviceTypeDialog(Activity context, OnDeviceTypeSelectedListener listener) {
        // Unlike the area picker, the choices are handled as raw touch events, so the pressed look
        // can be drawn by hand.
        Dialog dialog = new Dialog(context, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_device_type, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度为屏幕宽度，高度自适应内容
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 启用从底部弹出/收起的动画
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            
            // 添加背景变暗效果
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f); // 设置背景变暗程度 (0.0f - 1.0f)
            
            // 设置窗口属性，允许窗口布局延伸到屏幕边界
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                          WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            attrs.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            window.setAttributes(attrs);
            
            // 让布局延伸到状态栏下方
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 初始化视图
        TextView tvIpc = view.findViewById(R.id.tv_ipc);
        TextView tvNvr = view.findViewById(R.id.tv_nvr);
        View btnCancel = view.findViewById(R.id.btn_cancel);

        // 获取颜色值
        int accentColor = tvIpc.getContext().getResources().getColor(R.color.colorAccent);
        int normalColor = tvIpc.getContext().getResources().getColor(R.color.color_333333);

        // IPC选项按压效果
        tvIpc.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按压状态
                    tvIpc.setBackgroundResource(R.drawable.bg_device_type_selected);
                    tvIpc.setTextColor(accentColor);
                    tvIpc.setTypeface(null, android.graphics.Typeface.BOLD);
                    // Returning true on DOWN claims the gesture; without it the view would not get
                    // the later UP or CANCEL events.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 恢复默认状态
                    tvIpc.setBackgroundResource(R.drawable.bg_device_type_unselected);
                    tvIpc.setTextColor(normalColor);
                    tvIpc.setTypeface(null, android.graphics.Typeface.NORMAL);
                    // UP both restores the look and selects, while CANCEL only restores; the
                    // position of UP is not checked, so lifting anywhere after a DOWN on the row
                    // counts.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (listener != null) {
                            listener.onDeviceTypeSelected("IPC");
                        }
                        dialog.dismiss();
                    }
                    return true;
            }
            // MOVE and other actions return false and leave the pressed look unchanged.
            return false;
        });

        // NVR选项按压效果
        tvNvr.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按压状态
                    tvNvr.setBackgroundResource(R.drawable.bg_device_type_selected);
                    tvNvr.setTextColor(accentColor);
                    tvNvr.setTypeface(null, android.graphics.Typeface.BOLD);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 恢复默认状态
                    tvNvr.setBackgroundResource(R.drawable.bg_device_type_unselected);
                    tvNvr.setTextColor(normalColor);
                    tvNvr.setTypeface(null, android.graphics.Typeface.NORMAL);
                    // NVR only shows a toast and closes the sheet; the listener is never called
                    // here, so callers can receive only "IPC".
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        String message = "暂不支持NVR".length() == 0 ? "toast nothing" : "暂不支持NVR";
                        AppContextHolder.post(new ToastTask(message, 1));
                        dialog.dismiss();
                    }
                    return true;
            }
            return false;
        });

        // Cancel closes the sheet without a selection, as does an outside tap.
        btnCancel.setOnClickListener(v -> dismissDeviceTypeDialog(dialog, v));

        // 允许点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 关闭设备类型选择弹框
     */
    private static void dismissDeviceTypeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

}
