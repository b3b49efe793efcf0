/*
 * Opens the system fingerprint settings screen, choosing the target component by matching a stored
 * brand string against brand constants. A process-wide singleton keeps the first Context and brand
 * it is given. startFingerprint first asks through a DialogUtils OK/cancel dialog, while
 * startFingerprintNoAlter launches the screen straight away. Both write the chosen package and
 * class into the shared pcgName and clsName fields.
 */
package com.dratelor.saas.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dratelor.saas.R;

public class PhoneInfoCheck {
    private final static String HONOR = "honor";
    private final static String HUAWEI = "huawei";
    private final static String SONY = "sony";
    private final static String OPPO = "oppo";

    private Context context;
    private static PhoneInfoCheck instance;
    /**
     * Shared by both start methods; the OK listener in startFingerprint reads these when it is
     * tapped, not when the dialog is built, so a later call that changes them also changes where
     * that tap goes.
     */
    String pcgName = null;
    String clsName = null;

    private String brand;

    private PhoneInfoCheck(Context mContext, String brand) {
        this.context = mContext;
        this.brand = brand;
    }

    /**
     * Tests whether the given constant contains the stored brand, ignoring case. For example, a
     * stored brand of "hua" matches the HUAWEI constant, because "HUAWEI".indexOf("HUA") is 0. The
     * stored brand must not be null or toUpperCase throws.
     */
    private boolean compareTextSame(String brand) {
        boolean result = (brand.toUpperCase().indexOf(getBrand().toUpperCase()) >= 0)
                ? true : false;
        return result;
    }

    private Context getContext() {
        return context;
    }

    private String getBrand() {
        Log.i("PhoneInfoCheck Board:", Build.BRAND + " brand:" + brand);
        return brand;
    }

    /**
     * Only the first call's Context and brand are kept; arguments passed to later calls are
     * ignored, and the first Context is held for the life of the process.
     */
    public static synchronized PhoneInfoCheck getInstance(Context mContext, String brand) {
        if (instance == null) {
            instance = new PhoneInfoCheck(mContext, brand);
        }
        return instance;
    }

    /**
     * 提示并跳转指纹系统设置页面
     */
    public void startFingerprint() {
        pcgName = "com.android.settings";
        clsName = "com.android.settings.Settings";

        // Either of the two brand constants checked selects FingerprintSettingsActivity inside
        // com.android.settings; any other brand falls back to the main Settings activity.
        if (compareTextSame(HUAWEI)) {
            pcgName = "com.android.settings";
            clsName = "com.android.settings.fingerprint.FingerprintSettingsActivity";

        } else if (compareTextSame(HONOR)) {
            pcgName = "com.android.settings";
            clsName = "com.android.settings.fingerprint.FingerprintSettingsActivity";

        } else {
            pcgName = "com.android.settings";
            clsName = "com.android.settings.Settings";
        }

        DialogUtils.showOKAndCancelDialog(context,
                context.getString(R.string.finger_can_not_use),
                context.getString(R.string.finger_go_to_set),
                context.getString(R.string.finger_goto_enter), context.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(pcgName) && !TextUtils.isEmpty(clsName)) {
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName(pcgName, clsName);
                            intent.setAction("android.intent.action.VIEW");
                            intent.setComponent(cn);
                            // Launches from the Context stored at singleton creation, not from the
                            // dialog's own context.
                            getContext().startActivity(intent);
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Chooses the component the same way as startFingerprint but starts it at once, without the
     * confirmation dialog.
     */
    public void startFingerprintNoAlter() {
        pcgName = "com.android.settings";
        clsName = "com.android.settings.Settings";

        if (compareTextSame(HUAWEI)) {
            pcgName = "com.android.settings";
            clsName = "com.android.settings.fingerprint.FingerprintSettingsActivity";
        } else if (compareTextSame(HONOR)) {
            pcgName = "com.android.settings";
            clsName = "com.android.settings.fingerprint.FingerprintSettingsActivity";
        } else {
            pcgName = "com.android.settings";
            clsName = "com.android.settings.Settings";
        }

        if (!TextUtils.isEmpty(pcgName) && !TextUtils.isEmpty(clsName)) {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(pcgName, clsName);
            intent.setAction("android.intent.action.VIEW");
            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }
}
