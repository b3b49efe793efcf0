package com.dratelor.saas.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status bar look of a screen and the sizes of the system bars.
 */
public class StatusBarUtil {

    /**
     * Views that already got the status bar's height as top padding.
     */
    private static final Map<View, Boolean> PADDED_VIEWS = new WeakHashMap<>();

    /**
     * Height of the status bar in pixels; 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Height of the navigation bar in pixels; 0 when the screen has none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        return NavigationBarTools.hasNavBar(activity) ? NavigationBarTools.getNavigationBarHeight(activity) : 0;
    }

    /**
     * Transparent status bar with the content drawn below it.
     */
    public static void transparencyBar2(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark true: dark status bar text and icons, for light screens; false: light ones.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        setLightStatusBar(activity, dark);
    }

    /**
     * light true: the bar is treated as light, so its text and icons are drawn dark.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * dark true: an opaque black status bar with light text; false: a white one with dark text.
     */
    public static void setBarDarkMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(dark ? Color.BLACK : Color.WHITE);
        setLightStatusBar(activity, !dark);
    }

    /**
     * Moves the view's content below a transparent status bar by adding the bar's height to its
     * top padding, once per view.
     */
    public static void setBarPaddingTop(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        if (PADDED_VIEWS.containsKey(view)) {
            return;
        }
        int barHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += barHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + barHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        PADDED_VIEWS.put(view, Boolean.TRUE);
    }

    /**
     * Lets the screen's content view keep clear of the system bars (true) or draw under them
     * (false).
     */
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        root.setFitsSystemWindows(fits);
        root.requestApplyInsets();
    }
}
