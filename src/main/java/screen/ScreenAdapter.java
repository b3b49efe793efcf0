package screen;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/** Screen density alignment: the application whose metrics are aligned, and the cached metric fields. */
public final class ScreenAdapter {

    private static Application application;

    /** DisplayMetrics fields of the system Resources, found on the first alignment. */
    public static ArrayList<Field> metricsFields;

    private ScreenAdapter() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** The application set by init, else the process's current application. */
    public static Application getApplication() {
        if (application == null) {
            try {
                Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
                method.setAccessible(true);
                application = (Application) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }
}
