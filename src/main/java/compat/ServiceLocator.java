package compat;

import android.app.AppOpsManager;
import android.content.Context;

/** The app-ops service of the context. */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static Object getService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
