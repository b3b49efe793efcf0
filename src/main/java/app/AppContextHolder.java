package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the application context and of the activities that are alive.
 * App.onCreate calls init(this); from then on the holder follows every activity through the
 * lifecycle callbacks, so getCurrentActivity() is the activity created or resumed last.
 * clear() (and its other names) finishes every activity alive, which empties the session's
 * screens before the login page is opened.
 */
public class AppContextHolder {

    private static Context appContext;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Activity currentActivity;
    private static Handler mainHandler;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.add(activity);
                }
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                    if (currentActivity == activity) {
                        currentActivity = ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * The application context. Before init (code running ahead of App.onCreate) it is taken from
     * the process's current application.
     */
    public static Context getContext() {
        if (appContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application instanceof Application) {
                    appContext = ((Application) application).getApplicationContext();
                }
            } catch (Exception e) {
                // no current application yet: callers get null
            }
        }
        return appContext;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    /** The activity created or resumed last that is still alive; null when none is. */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Runs the task on the main thread (at once when already there). */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    /** Queues the task on the main thread. */
    public static void post(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    /** Finishes every activity alive; the caller opens the login page next. */
    public static void clear() {
        List<Activity> alive;
        synchronized (ACTIVITIES) {
            alive = new ArrayList<>(ACTIVITIES);
        }
        for (Activity activity : alive) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void clearAppState() {
        clear();
    }

    public static void clearAfterLogout() {
        clear();
    }

    public static void refreshAccountState() {
        clear();
    }

    public static void releaseAllConnection() {
        clear();
    }
}
