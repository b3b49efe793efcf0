/*
 * Wraps Android runtime permission requests for an Activity. A public entry point picks one or
 * more permission strings, shows an explanation dialog when the system says a rationale should be
 * shown, then shows a PermissionTipDialog while PermissionRequester asks the system. The
 * requester's Boolean result dismisses the tip dialog, then either calls the PermissionCallback's
 * granted method or opens a denial dialog whose '去设置' button opens this app's details page in
 * system settings. No state is shared between calls: everything lives in method locals captured by
 * anonymous listeners.
 */
package com.dratelor.saas.common.util;

import permission.PermissionRequester;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.dratelor.saas.ui.widget.PermissionTipDialog;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

/**
 * 权限管理工具类
 * 统一处理Android APP的权限请求、授权状态检查、拒绝处理等功能
 *
 * 功能特性:
 * 1. 统一的权限请求接口
 * 2. 权限拒绝后的用户引导处理
 * 3. 权限组合的批量处理
 * 4. 授权状态的统一管理
 * 5. 权限说明和用途的统一管理
 */
public class PermissionManager {

    private static final String TAG = "PermissionManager";

    /**
     * 权限回调接口
     */
    public interface PermissionCallback {
        /**
         * Called after a grant, and also called at once by the explanation-based request methods
         * when everything is already granted, without any dialog.
         */
        void onPermissionGranted();
        void onPermissionDenied();
    }

    /**
     * 请求单个权限
     * @param activity 上下文Activity
     * @param permission 要请求的权限
     * @param callback 权限回调
     */
    public static void requestSinglePermission(Activity activity, String permission,
                                               PermissionCallback callback) {
        // Goes through doRequestSinglePermission to requestPermission, so there is no
        // already-granted shortcut and no rationale dialog: the tip dialog is shown and the
        // requester is asked whatever the current grant state is.
        doRequestSinglePermission(activity, permission, callback);
    }

    /**
     * 请求权限组
     * @param activity 上下文Activity
     * @param permissions 要请求的权限组数组
     * @param callback 权限回调
     */
    public static void requestGroupPermissions(Activity activity, String[] permissions,
                                              PermissionCallback callback) {
        // Same path as the single case but through requestMultiplePermissions, so the tip dialog
        // and the denial dialog both describe only the first permission in the array.
        doRequestGroupPermissions(activity, permissions, callback);
    }

    /**
     * 检查单个权限是否已授权
     * @param context 上下文
     * @param permission 权限名称
     * @return true如果已授权，false如果未授权
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // Any result other than PackageManager.PERMISSION_GRANTED counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查多个权限是否都已授权
     * @param context 上下文
     * @param permissions 权限数组
     * @return true如果所有权限都已授权，false如果有任何权限未授权
     */
    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array passes the loop
        // untouched and yields true.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理权限拒绝后的用户引导
     * @param activity 上下文Activity
     * @param permission 被拒绝的权限
     */
    public static void handlePermissionDenied(Activity activity, String permission) {
        // Only opens the guidance dialog; no PermissionCallback method is called here.
        showPermissionDeniedDialog(activity, permission);
    }

    /**
     * 请求录音权限
     */
    public static void requestAudioPermission(Activity activity, PermissionCallback callback) {
        String permission = "android.permission.RECORD_AUDIO";
        String title = "需要录音权限";
        String message = "为了录制语音消息，需要访问您的麦克风。\n\n用途：\n• 录制语音报警信息\n• 录制语音备忘录\n• 语音消息功能\n\n拒绝此权限将无法使用录音功能。";
        
        // Goes through the explanation path, so an already-granted permission calls
        // onPermissionGranted at once with no dialogs.
        requestPermissionWithExplanation(activity, permission, title, message, callback);
    }
    
    /**
     * 请求相机权限
     */
    public static void requestCameraPermission(Activity activity, PermissionCallback callback) {
        String permission = "android.permission.CAMERA";
        String title = "需要相机权限";
        String message = "为了拍摄照片和视频，需要访问您的相机。\n\n用途：\n• 拍摄设备安装照片\n• 录制操作视频\n• 扫描二维码添加设备\n• 巡店拍照取证\n\n拒绝此权限将无法使用拍照功能。";
        
        requestPermissionWithExplanation(activity, permission, title, message, callback);
    }
    
    /**
     * 请求定位权限
     */
    public static void requestLocationPermission(Activity activity, PermissionCallback callback) {
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        String title = "需要定位权限";
        String message = "为了获取您的位置信息，需要访问您的位置。\n\n用途：\n• 获取巡店位置信息\n• 提供基于位置的服务\n• 设备位置定位\n\n拒绝此权限将无法使用定位相关功能。";
        
        requestPermissionWithExplanation(activity, permission, title, message, callback);
    }

    /**
     * 请求存储权限的权限组
     */
    public static void requestStoragePermission(Activity activity, PermissionCallback callback) {
        String[] permissions;
        String title = "需要存储权限";
        String message;
        
        // On API 33 (TIRAMISU) and above the three READ_MEDIA_* permissions are requested
        // together; below that, only WRITE_EXTERNAL_STORAGE. Either way getPermissionTipMessage
        // and getPermissionName map every entry to the same storage text, so showing the first
        // entry's text covers the group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用新的媒体权限
            permissions = new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"
            };
            message = "为了保存和读取文件，需要访问您的媒体文件。\n\n用途：\n• 保存拍摄的照片和视频\n• 下载回放视频文件\n• 读取相册中的文件\n\n拒绝此权限将无法保存文件。";
        } else {
            // Android 12及以下使用传统存储权限
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            message = "为了保存和读取文件，需要访问您的存储空间。\n\n用途：\n• 保存拍摄的照片和视频\n• 下载回放视频文件\n• 创建应用文件夹\n\n拒绝此权限将无法保存文件。";
        }
        
        // The multi-permission explanation path calls onPermissionGranted without asking if every
        // entry is already granted.
        requestMultiplePermissionsWithExplanation(activity, permissions, title, message, callback);
    }
    
    /**
     * 请求设备信息权限
     */
    public static void requestPhonePermission(Activity activity, PermissionCallback callback) {
        String permission = "android.permission.READ_PHONE_STATE";
        String title = "需要设备信息权限";
        String message = "为了获取设备标识信息，需要访问您的设备状态。\n\n用途：\n• 获取设备唯一标识\n• 推送服务设备识别\n• 应用安全验证\n\n拒绝此权限可能影响推送服务。";
        
        requestPermissionWithExplanation(activity, permission, title, message, callback);
    }

    // ==================== 内部实现方法 ====================

    /**
     * 请求单个权限的具体实现
     */
    private static void doRequestSinglePermission(final Activity activity, final String permission,
                                               final PermissionCallback callback) {
        requestPermission(activity, permission, callback);
    }
    
    /**
     * 请求权限组的具体实现
     */
    private static void doRequestGroupPermissions(final Activity activity, final String[] permissions,
                                                final PermissionCallback callback) {
        requestMultiplePermissions(activity, permissions, callback);
    }
    
    /**
     * 单个权限申请
     */
    public static void requestPermission(Activity activity, String permission, final PermissionCallback callback) {
        // The tip dialog is shown before the request starts and captured by the subscriber, so it
        // stays on screen until a result arrives; the isShowing check skips dismissing a dialog
        // that has already closed.
        PermissionTipDialog dialog = showPermissionTipDialog(activity, permission);
        PermissionRequester.with(activity)
                .request(permission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (granted) {
                            callback.onPermissionGranted();
                        } else {
                            // On denial the PermissionCallback is not invoked at all; the outcome
                            // is shown to the user through the guidance dialog instead.
                            Log.d(TAG, "Permission denied: " + permission + ", showing guide dialog");
                            // 权限被拒绝，显示引导弹窗
                            handlePermissionDenied(activity, permission);
                        }
                    }
                });
    }

    /**
     * 直接申请单个权限，结果通过Consumer回调
     */
    public static void requestPermissionDirectly(Activity activity, String permission, final Consumer<Boolean> callback) {
        // Unlike requestPermission, both outcomes reach the caller: TRUE on grant, and on denial
        // the guidance dialog is opened first, then FALSE is passed.
        PermissionTipDialog dialog = showPermissionTipDialog(activity, permission);
        PermissionRequester.with(activity)
                .request(permission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (granted) {
                            callback.accept(Boolean.TRUE);
                        } else {
                            Log.d(TAG, "Permission denied in direct request: " + permission + ", showing guide dialog");
                            // 权限被拒绝，显示引导弹窗
                            handlePermissionDenied(activity, permission);
                            callback.accept(Boolean.FALSE);
                        }
                    }
                });
    }

    /**
     * Intentionally empty: AlertDialog closes itself when a button is clicked, and the request is
     * simply not started, so no callback fires.
     */
    private static void doExplanationIgnored(DialogInterface dialog, int which) {
        // Optional: No action needed as dialog handles dismissal
    }

    /**
     * Public forwarders like this one are what the dialog button listeners call; each hands off to
     * a private do* method holding the actual action.
     */
    public static void onExplanationIgnored(DialogInterface dialog, int which) {
        doExplanationIgnored(dialog, which);
    }

    public static void onDeniedDialogCancelled(DialogInterface dialog, int which) {
        doDeniedDialogCancelled(dialog, which);
    }

    public static void onDeniedDialogSettings(Activity activity, DialogInterface dialog, int which) {
        doDeniedDialogSettings(activity, dialog, which);
    }

    private static void doDeniedDialogCancelled(DialogInterface dialog, int which) {
        Log.d(TAG, "User clicked '取消'");
    }

    private static void doDeniedDialogSettings(Activity activity, DialogInterface dialog, int which) {
        Log.d(TAG, "User clicked '去设置'");
        // Only leaves the app for the settings page; it does not re-check the permission when the
        // user comes back.
        openAppSettings(activity);
    }

    private static void doExplanationConfirmed(Runnable onConfirm, DialogInterface dialog, int which) {
        // Runs synchronously inside the '允许' click, which is what starts the deferred permission
        // request.
        onConfirm.run();
    }

    private static void doSettingsDialogClicked(Activity activity, DialogInterface dialog, int which) {
        openAppSettings(activity);
    }

    /**
     * 多权限申请
     */
    private static void requestMultiplePermissions(Activity activity, String[] permissions,
                                                   final PermissionCallback callback) {
        // One tip dialog stands for the whole group, built from the first permission; with an
        // empty array no dialog is created, and the null check in the subscriber handles that
        // case.
        final Dialog finalTipDialog;
        if (permissions.length > 0) {
            finalTipDialog = showPermissionTipDialog(activity, permissions[0]);
        } else {
            finalTipDialog = null;
        }
        
        PermissionRequester.with(activity)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (finalTipDialog != null && finalTipDialog.isShowing()) {
                            finalTipDialog.dismiss();
                        }
                        // The requester emits one Boolean for the whole array, so there is one
                        // branch for the group rather than one per permission.
                        if (granted) {
                            callback.onPermissionGranted();
                        } else {
                            // The denial guidance names only permissions[0], so this path needs a
                            // non-empty array.
                            Log.d(TAG, "Multiple permissions denied: " + Arrays.toString(permissions) + ", showing guide dialog");
                            // 权限被拒绝，显示引导弹窗
                            handlePermissionDenied(activity, permissions[0]);
                        }
                    }
                });
    }
    
    /**
     * 带说明的权限申请
     */
    private static void requestPermissionWithExplanation(Activity activity, String permission, 
                                                       String title, String message, 
                                                       PermissionCallback callback) {
        // Already granted: report success at once and skip both the explanation dialog and the tip
        // dialog.
        if (isPermissionGranted(activity, permission)) {
            callback.onPermissionGranted();
            return;
        }
        
        // 检查是否需要显示权限说明
        boolean shouldShowRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? activity.shouldShowRequestPermissionRationale(permission) : false;

        
        // shouldShowRequestPermissionRationale exists only from API 23 (M); on older versions
        // false is used, so the request goes straight out. When true, the request is deferred into
        // the '允许' button; choosing '拒绝' leaves the callback uncalled.
        if (shouldShowRationale) {
            // 显示权限说明对话框
            showPermissionExplanationDialog(activity, title, message, new Runnable() {
                @Override
                public void run() {
                    requestPermission(activity, permission, callback);
                }
            });
        } else {
            // 直接申请权限
            requestPermission(activity, permission, callback);
        }
    }
    
    /**
     * 带说明的多权限申请
     */
    private static void requestMultiplePermissionsWithExplanation(Activity activity, String[] permissions,
                                                                String title, String message,
                                                                PermissionCallback callback) {
        // Finds the first permission that is not granted, then checks every entry, granted ones
        // included, for a rationale. For example, with images granted, video not granted and audio
        // returning true for rationale, the explanation dialog appears and then all three are
        // requested, not just the missing one.
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                // 检查是否需要显示权限说明
                for (String requested : permissions) {
                    boolean shouldShowRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? activity.shouldShowRequestPermissionRationale(requested) : false;
                    if (shouldShowRationale) {
                        // 显示权限说明对话框
                        showPermissionExplanationDialog(activity, title, message, new Runnable() {
                            @Override
                            public void run() {
                                requestMultiplePermissions(activity, permissions, callback);
                            }
                        });
                        // Returning here keeps the method from falling through to the final
                        // onPermissionGranted while the dialog is still waiting for the user.
                        return;
                    }
                }
                // 直接申请权限
                requestMultiplePermissions(activity, permissions, callback);
                // The inner loop found no rationale, so the request has already been sent;
                // returning prevents a false success call below.
                return;
            }
        }
        // 所有权限均已授权
        callback.onPermissionGranted();
    }

    /**
     * 获取权限的友好名称
     */
    private static String getPermissionName(String permission) {
        // Produces the short name inserted into the denial message; all four storage permissions
        // share one name, and unknown permissions get the generic "相关", which still reads
        // naturally before "权限".
        switch (permission) {
            case "android.permission.CAMERA":
                return "相机";
            case "android.permission.RECORD_AUDIO":
                return "麦克风";
            case "android.permission.ACCESS_FINE_LOCATION":
                return "定位";
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
                return "存储";
            case "android.permission.READ_PHONE_STATE":
                return "手机状态";
            case "android.permission.POST_NOTIFICATIONS":
                return "通知";
            default:
                return "相关";
        }
    }
    
    /**
     * 获取权限提示消息
     */
    private static String getPermissionTipMessage(String permission) {
        // Supplies the body text of the PermissionTipDialog shown during a request; anything not
        // listed gets a generic message.
        switch (permission) {
            case "android.permission.CAMERA":
                return "应用需要访问您的相机来扫描二维码、拍摄照片和视频，用于设备安装记录和巡店取证。";
            case "android.permission.RECORD_AUDIO":
                return "应用需要访问您的麦克风来录制语音消息和报警信息。";
            case "android.permission.ACCESS_FINE_LOCATION":
                return "应用需要访问您的位置信息来提供基于位置的服务和巡店定位功能。";
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
                return "应用需要访问您的存储空间来保存拍摄的照片、视频和下载的回放文件。";
            case "android.permission.READ_PHONE_STATE":
                return "应用需要访问您的设备信息来获取设备标识，用于推送服务和安全验证。";
            case "android.permission.POST_NOTIFICATIONS":
                return "应用需要发送通知权限来及时提醒您重要的报警和消息。";
            default:
                return "应用需要相关权限来提供完整的功能体验。";
        }
    }
    
    /**
     * 显示权限拒绝对话框
     */
    private static void showPermissionDeniedDialog(final Activity activity, String permission) {
        Log.d(TAG, "showPermissionDeniedDialog called for: " + permission);
        // For example, CAMERA gives "您已多次拒绝相机权限，…", and an unmapped permission gives
        // "您已多次拒绝相关权限，…".
        String message = "您已多次拒绝" + getPermissionName(permission) + "权限，部分功能将无法使用。\n\n如需使用相关功能，请在设置中手动开启权限。";
        
        // Any exception from building or showing the dialog is logged and swallowed, so it never
        // propagates out of the request's subscriber.
        try {
            // Made non-cancelable, so the dialog can only be closed through '去设置' or '取消'.
            new AlertDialog.Builder(activity)
                    .setTitle("权限被拒绝")
                    .setMessage(message)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onDeniedDialogSettings(activity, dialog, which);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onDeniedDialogCancelled(dialog, which);
                        }
                    })
                    .setCancelable(false)
                    .show();
            Log.d(TAG, "AlertDialog shown successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error showing AlertDialog", e);
        }
    }
    
    /**
     * 显示权限说明对话框
     */
    private static void showPermissionExplanationDialog(Activity activity, String title,
                                                      String message, final Runnable onConfirm) {
        // Also non-cancelable: the user must choose '允许' (runs onConfirm and starts the request)
        // or '拒绝' (does nothing further).
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onExplanationConfirmed(onConfirm, dialog, which);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onExplanationIgnored(dialog, which);
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void onExplanationConfirmed(Runnable onConfirm, DialogInterface dialog, int which) {
        doExplanationConfirmed(onConfirm, dialog, which);
    }
    
    /**
     * 显示权限设置对话框
     */
    private static void showPermissionSettingsDialog(final Activity activity, String title, 
                                                   String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message + "\n\n如需使用此功能，请在设置中手动开启权限。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSettingsDialogClicked(activity, dialog, which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void onSettingsDialogClicked(Activity activity, DialogInterface dialog, int which) {
        doSettingsDialogClicked(activity, dialog, which);
    }

    /**
     * 显示权限提示dialog
     */
    private static PermissionTipDialog showPermissionTipDialog(Activity activity, String permission) {
        // The dialog is shown immediately and returned to the caller, which owns it and must
        // dismiss it when the request result arrives.
        String message = getPermissionTipMessage(permission);
        PermissionTipDialog tipDialog = new PermissionTipDialog(activity, "权限申请", message);
        tipDialog.show();
        return tipDialog;
    }
    
    /**
     * 打开应用设置页面
     */
    private static void openAppSettings(Activity activity) {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:<this app's package>" URI opens this
        // app's own details page in system settings, where permissions can be toggled by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
