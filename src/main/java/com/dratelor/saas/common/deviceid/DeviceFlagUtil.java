package com.dratelor.saas.common.deviceid;

import android.content.Context;

import com.dratelor.saas.common.util.DeviceUtils;

/**
 * The terminal id this phone signs in with.
 */
public class DeviceFlagUtil {

    /**
     * The installation's UUID as text (see DeviceUuidFactory), the same value the terminal list
     * marks as this phone.
     */
    public static String getUniqueDeviceId(Context context) {
        return DeviceUtils.getUniqueDeviceId(context);
    }
}
