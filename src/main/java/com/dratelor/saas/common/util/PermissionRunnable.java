/*
 * Runnable that defers one of three calls chosen by mode. Mode 0 requests a single permission with
 * a String payload, and mode 1 requests a group with a String[] payload; both use target as an
 * Activity and extra as the callback. Any other mode applies a Calendar range to a
 * RangeCalendarPopup target. Fields are cast only when run, so mismatched types fail there, not at
 * construction.
 */
package com.dratelor.saas.common.util;

import android.view.KeyEvent;

import com.haibin.calendarview.Calendar;
import com.dratelor.saas.ui.widget.popup.RangeCalendarPopup;

import java.io.Serializable;

/**
 * 延迟执行的权限请求或日历范围应用
 */
public final class PermissionRunnable implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;
    public final Serializable payload;
    public final Object extra;

    /**
     * Mode is the last argument here, but it decides how the other three are cast in run.
     */
    public PermissionRunnable(KeyEvent.Callback target, Serializable payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PermissionManager.requestSinglePermission((android.app.Activity) target, (String) payload, (PermissionManager.PermissionCallback) extra);
                return;
            case 1:
                PermissionManager.requestGroupPermissions((android.app.Activity) target, (String[]) payload, (PermissionManager.PermissionCallback) extra);
                return;
            default:
                RangeCalendarPopup.applySelectedRange((RangeCalendarPopup) target, (Calendar) payload, (Calendar) extra);
        }
    }
}
