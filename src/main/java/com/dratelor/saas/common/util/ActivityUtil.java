package com.dratelor.saas.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The activity on top of the screen.
 */
public class ActivityUtil {

    /**
     * Class name of the top activity of the front task, for example
     * "com.dratelor.saas.ui.activity.MainActivity"; "" when it cannot be read.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }
}
