package B;

import android.app.Activity;

/**
 * Recreates an activity through the platform's hidden activity-thread path. That path is not open
 * to apps, so recreate() always answers false: the caller recreates the activity itself.
 */
public final class ActivityRecreator {

    private ActivityRecreator() {
    }

    public static boolean recreate(Activity activity) {
        return false;
    }
}
