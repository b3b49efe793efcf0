package com.dratelor.saas.common.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dratelor.saas.App;
import com.dratelor.saas.ui.activity.MainActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * UI helpers over the application context: resources, toasts from any thread, unit conversion,
 * display formats and the device's last known location.
 */
public class UIUtil {

    private static final String TAG = "UIUtil";

    public static Context getContext() {
        return App.getApplication();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int dip2px(float dip) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int sp2px(float sp) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * Starts an activity from the application context, so in a new task.
     */
    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    private static boolean isRunInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static void runInMainThread(Runnable runnable) {
        if (isRunInMainThread()) {
            runnable.run();
        } else {
            Handler handler = App.getMainHandler();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(runnable);
        }
    }

    /**
     * Shows a short toast; must be called on the main thread.
     */
    public static void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a short toast from any thread; off the main thread it is posted to it.
     */
    public static void showToastSafe(final String text) {
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                showToast(text);
            }
        });
    }

    public static void showToastSafe(int resId) {
        showToastSafe(getString(resId));
    }

    /**
     * True when a task of this app holds MainActivity as its root or top activity.
     */
    public static boolean isExistMainActivity() {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        String name = MainActivity.class.getName();
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info == null) {
                continue;
            }
            if (isComponent(info.baseActivity, name) || isComponent(info.origActivity, name)) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isComponent(info.topActivity, name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isComponent(ComponentName component, String className) {
        return component != null && className.equals(component.getClassName());
    }

    /**
     * Hides the middle four digits of an 11-digit phone number: "13812345678" gives
     * "138****5678". Anything else is returned as it is.
     */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * One decimal place, rounded half up: 85.46 gives "85.5", 85 gives "85.0".
     */
    public static String getOneDecimal(double value) {
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getVersionName() {
        try {
            return getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "getVersionName: " + e.getMessage());
            return "";
        }
    }

    /**
     * The device's last known location from the network, GPS or passive provider, the newest of
     * them; null without location permission or without any fix.
     */
    public static Location getLocation() {
        Context context = getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        String[] providers = {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                LogUtil.w(TAG, "getLocation: " + provider + " " + e.getMessage());
            }
        }
        return best;
    }

    /**
     * Distance in metres from the last known location to the given point; 0 without a location.
     */
    public static Double getDistanceDouble(double longitude, double latitude) {
        Location location = getLocation();
        if (location == null) {
            return 0.0;
        }
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, results);
        return (double) results[0];
    }

    /**
     * The distance for display: "850m" below one kilometre, else kilometres with one decimal,
     * "2.3km"; "" without a location.
     */
    public static String getDistance(double longitude, double latitude) {
        if (getLocation() == null) {
            return "";
        }
        double meters = getDistanceDouble(longitude, latitude);
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return getOneDecimal(meters / 1000) + "km";
    }
}
