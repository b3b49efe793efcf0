/*
 * Checks, requests and explains Android runtime permissions. checkPermissions narrows a list to
 * the permissions not yet granted, and the two checkAndApply methods pass those to the platform
 * request call. The answer arrives in the caller's onRequestPermissionsResult, where
 * checkPermission(int[]) can judge the grant array. checkSelfPermissions only reports whether all
 * are held, without asking. For missing permissions, showPermissionsToast opens a tip dialog whose
 * action calls gotoPermissionManager; that method picks a settings screen by manufacturer and
 * falls back to the standard app details page through getAppDetailSettingIntent and launchApp.
 */
package com.dratelor.saas.multiplay.utils.permission;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no state; every member is static and works only on the arguments passed in.
 */
public class PermissionUtils {
    /**
     * 检查权限并请求权限，结果在回调{@link Activity#onRequestPermissionsResult(int, String[], int[])}中处理
     *
     * @param activity    Activity
     * @param permissions 需要检查的权限
     * @param requestCode 权限请求码
     * @return 权限已授予返回true，否则返回false
     */
    public static boolean checkAndApplyfPermissionActivity(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 runtime grants do not exist, so the method reports success without checking
        // anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] myPermissions = checkPermissions(activity, permissions);
            // A non-empty array means at least one permission is still missing. An empty one,
            // including the result for null or empty input, counts as all granted.
            if (myPermissions != null && myPermissions.length > 0) {
                // The request is asynchronous, so false tells the caller to wait for
                // onRequestPermissionsResult with this requestCode.
                ActivityCompat.requestPermissions(activity, myPermissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限并请求权限，结果在回调{@link Fragment#onRequestPermissionsResult(int, String[], int[])}中处理
     *
     * @param fragment        Fragment
     * @param permissions     需要检查的权限
     * @param targetRequestId 权限请求码
     * @return 权限已授予返回true，否则返回false
     */
    public static boolean checkAndApplyfPermissionFragment(Fragment fragment, String[] permissions, int targetRequestId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A detached fragment cannot check or request permissions.
            if (fragment.getActivity() == null) {
                // With nothing asked for (null or empty array) this reports true; any real
                // permission reports false, though no request was made.
                return permissions == null || permissions.length == 0;
            }
            String[] myPermissions = checkPermissions(fragment.getActivity(), permissions);
            if (myPermissions != null && myPermissions.length > 0) {
                if (fragment.getActivity() != null) {
                    // Requesting through the fragment, not its activity, routes the answer to the
                    // fragment's own onRequestPermissionsResult.
                    fragment.requestPermissions(myPermissions, targetRequestId);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 检查单个并添加没有取得的权限 集合
     *
     * @param permissions 权限集合 name
     * @return 没有取得的权限集合
     */
    private static String[] checkPermissions(Context context, String[] permissions) {

        // Returns an empty array rather than null, so callers only need the length test.
        if (permissions == null || permissions.length == 0) {
            return new String[0];
        }

        List<String> myPermissions = new ArrayList<>();
        // Arrays.asList is fixed-size, so the permissions are copied into an ArrayList that allows
        // removal; the caller's array stays untouched.
        myPermissions.addAll(Arrays.asList(permissions));
        // Walking backwards keeps unvisited indices stable while granted entries are removed.
        // Example: for [A, B] with only B granted, i=1 removes B, i=0 keeps A, and the result is
        // [A].
        for (int i = myPermissions.size() - 1; i >= 0; i--) {
            int checkPermissionResult = ContextCompat.checkSelfPermission(context, myPermissions.get(i));
            if (checkPermissionResult == PackageManager.PERMISSION_GRANTED) {
                myPermissions.remove(i);
            }
        }

        // Copies the remaining denied permissions out in their original order.
        String[] strings = new String[myPermissions.size()];
        for (int i = 0; i < myPermissions.size(); i++) {
            strings[i] = myPermissions.get(i);
        }
        return strings;
    }

    /**
     * Judges the grantResults array from onRequestPermissionsResult: true only when every entry is
     * PERMISSION_GRANTED. Null or empty input also returns true.
     */
    public static boolean checkPermission(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return true;
        }
        int count = 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                count++;
            }
        }
        // Example: [GRANTED, DENIED] gives count 1 against length 2, so the method returns false.
        if (count == grantResults.length) {
            return true;
        }
        return false;
    }

    /**
     * 检 查 权 限
     *
     * @param context 上下文
     * @param strings 权限集 ,一个或多个。
     */
    public static boolean checkSelfPermissions(Context context, String[] strings) {
        // Stops at the first permission not granted. An empty array returns true, and a null array
        // throws NullPointerException from the for-each.
        for (String string : strings) {
            int result = ContextCompat.checkSelfPermission(context, string);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;  //没有权限
            }
        }
        return true; //有全部权限

    }

    /**
     * Tries to open a manufacturer's own permission screen for this app. Any other manufacturer,
     * and any exception along the way, leads to the standard application details settings page.
     */
    public static void gotoPermissionManager(Context context) {
        try {
            // Matches Build.MANUFACTURER exactly and case-sensitively; any value not listed goes
            // to the default branch.
            switch (Build.MANUFACTURER) {
                case "Huawei":
                    Intent intentHuawei = new Intent();
                    intentHuawei.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Each manufacturer-specific intent carries this app's package name as an
                    // extra so the target screen can pick out the app.
                    intentHuawei.putExtra("packageName", context.getPackageName());
                    ComponentName huaweiComponentName = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                    intentHuawei.setComponent(huaweiComponentName);
                    context.startActivity(intentHuawei);
                    break;
                case "Meizu":
                    Intent meizuIntent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    meizuIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    meizuIntent.putExtra("packageName", context.getPackageName());
                    context.startActivity(meizuIntent);
                    break;
                case "Xiaomi":
                    // The getprop lookup returns null when the property is absent or unreadable.
                    // Null never equals "v5", so that case takes the else branch.
                    String miui = getSystemProperty("ro.miui.ui.version.name");
                    Intent xiaomiIntent;
                    if ("v5".equals(miui)) {
                        // For that version the standard application-details action is used,
                        // addressed by a "package:<name>" URI.
                        Uri packageURI = Uri.parse("package:" + context.getApplicationInfo().packageName);
                        xiaomiIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    } else {
                        // Otherwise a manufacturer-specific action and explicit activity are used,
                        // with the package name under a different extra key.
                        xiaomiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        xiaomiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        xiaomiIntent.putExtra("extra_pkgname", context.getPackageName());
                    }
                    context.startActivity(xiaomiIntent);
                    break;
                case "Sony":
                    Intent intentSony = new Intent();
                    intentSony.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentSony.putExtra("packageName", context.getPackageName());
                    ComponentName comp = new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity");
                    intentSony.setComponent(comp);
                    context.startActivity(intentSony);
                    break;
                case "OPPO":
                    Intent intentOPPO = new Intent();
                    intentOPPO.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentOPPO.putExtra("packageName", context.getPackageName());
                    ComponentName comOPPO = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
                    intentOPPO.setComponent(comOPPO);
                    context.startActivity(intentOPPO);
                    break;
                case "LG":
                    Intent intentLG = new Intent("android.intent.action.MAIN");
                    intentLG.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentLG.putExtra("packageName", context.getPackageName());
                    ComponentName comLG = new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity");
                    intentLG.setComponent(comLG);
                    context.startActivity(intentLG);
                    break;
                case "Letv":
                    Intent intentLetv = new Intent();
                    intentLetv.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentLetv.putExtra("packageName", context.getPackageName());
                    ComponentName comLetv = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps");
                    intentLetv.setComponent(comLetv);
                    context.startActivity(intentLetv);
                    break;
                default:
                    // Unlisted manufacturers go straight to the standard app details page.
                    getAppDetailSettingIntent(context);
                    break;
            }
        } catch (Exception e) {
            //跳原生
            getAppDetailSettingIntent(context);
        }
    }

    /**
     * Reads one Android system property by running the getprop shell command. It returns the first
     * output line, or null when the command fails to start or read.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first line is kept. readLine returns null if the command printed nothing.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            // An IOException from starting the process or reading its output is turned into a null
            // result.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return line;
    }

    /**
     * Opens the standard app details settings page for this package, where the user can change its
     * permissions.
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds the "package:<packageName>" URI that the details screen expects.
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // launchApp catches ActivityNotFoundException, so this call does not throw when no
        // settings screen exists.
        launchApp(context, localIntent);
    }

    /**
     * Returns true when startActivity succeeds and false on ActivityNotFoundException. Other
     * runtime exceptions propagate.
     */
    public static boolean launchApp(Context ctx, Intent mIntent) {
        // A null context throws NullPointerException with its own message instead of failing
        // inside startActivity.
        if (ctx != null) {
            try {
                ctx.startActivity(mIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } else throw new NullPointerException("ctx is null");
    }


    /**
     * Shows the tip dialog with the missing-permission string resource, not a toast. Its action
     * leads to gotoPermissionManager.
     */
    public static void showPermissionsToast(final Activity context, String[] permissions) {
        // An empty array shows nothing; a null array throws NullPointerException on the length
        // read.
        if (permissions.length > 0) {
            showTipDialog(context, context.getResources().getString(R.string.miss_permission));
        }
    }

    /**
     * 弹出 权限被禁用时的提示
     *
     * @param context
     * @param errPermission 权限标识
     */
    private static void showPermissionToast(final Activity context, String errPermission) {

        //版本是否小于 6.0
        boolean version = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? true : false;
        //权限请求弹窗是否弹出被禁用，则 true 当用户点击了"禁止且不再提示"后。
        boolean tags = version ? true : !context.shouldShowRequestPermissionRationale(errPermission);

        // Because the ternary short-circuits, shouldShowRequestPermissionRationale, an API 23
        // Activity method, is only called on API 23 and above. When no rationale should be shown,
        // a dialog that leads to settings appears; otherwise only a short toast is shown.
        if (tags) {
            // Only the permissions listed here produce a message; any other permission shows
            // nothing.
            switch (errPermission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    showTipDialog(context, "\u6587\u4ef6\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;
                case Manifest.permission.CAMERA:
                    showTipDialog(context, "\u76f8\u673a\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    showTipDialog(context, "\u5f55\u5236\u97f3\u9891\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;

                case Manifest.permission.ACCESS_FINE_LOCATION:
                    showTipDialog(context, "\u4f4d\u7f6e\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;

                case Manifest.permission.READ_MEDIA_AUDIO:
                    showTipDialog(context, "\u8bbf\u95ee\u97f3\u9891\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;
                case Manifest.permission.READ_MEDIA_VIDEO:
                    showTipDialog(context, "\u8bbf\u95ee\u89c6\u9891\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                    showTipDialog(context, "\u8bbf\u95ee\u56fe\u7247\u6743\u9650\u5df2\u88ab\u7981\u6b62\uff0c\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u6743\u9650");
                    break;
            }
        } else {

            // This branch shows only a toast per permission, with no route to settings.
            switch (errPermission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    showTip(context, "\u6ca1\u6709\u6587\u4ef6\u8bfb\u53d6\u6743\u9650");
                    break;
                case Manifest.permission.READ_MEDIA_VIDEO:
                    showTip(context, "\u6ca1\u6709\u89c6\u9891\u8bfb\u53d6\u6743\u9650");
                    break;
                case Manifest.permission.CAMERA:
                    showTip(context, "\u6ca1\u6709\u76f8\u673a\u6743\u9650");
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                    showTip(context, "\u6ca1\u6709\u56fe\u7247\u8bfb\u53d6\u6743\u9650");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    showTip(context, "\u6ca1\u6709\u5f55\u5236\u97f3\u9891\u6743\u9650");
                    break;
                case Manifest.permission.READ_MEDIA_AUDIO:
                    showTip(context, "\u6ca1\u6709\u97f3\u9891\u8bfb\u53d6\u6743\u9650");
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    showTip(context, "\u6ca1\u6709\u4f4d\u7f6e\u6743\u9650");
                    break;
            }

        }
    }

    /**
     * Builds an OK/Cancel dialog titled with the tips string resource. The click listener it hands
     * over opens the permission manager.
     */
    private static void showTipDialog(Context context, String msg) {
        DialogUtils.getOKAndCancelDialog(context, context.getString(R.string.tips), msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the dialog's context on, so the manufacturer lookup and its fallback run
                // from that same context.
                gotoPermissionManager(context);
            }
        });
    }

    private static void showTip(Context context, int resId) {
    }

    /**
     * The resId argument here is the message text itself, shown as a toast through
     * UIUtil.showToastSafe.
     */
    private static void showTip(Context context, String resId) {
        UIUtil.showToastSafe(resId);
    }

}
