// Host-side helper of the start command (AppStart) and the tests: runs the app the way a device
// would under Robolectric: starts the stub backend, launches the manifest's launcher activity,
// waits for the app's background calls, follows the screens it opens, and reads what they show.
package com.dratelor.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dratelor.stub.StubData;
import com.dratelor.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class Screens {

    private static StubServer server;

    private Screens() {
    }

    /** The stub backend on port saas.stub.port (default 18765), started once per JVM, with the sample data. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = new StubServer(StubData.sample()).start(Integer.getInteger("saas.stub.port", StubServer.DEFAULT_PORT));
        }
        return server;
    }

    /**
     * Ends the app's "process" after a test: Robolectric gives each test a new Application and
     * empty preferences, but the app's own singletons would keep the last test's state.
     */
    public static void endProcess() throws Exception {
        // Replies still on their way to the last test's screens land first, so none of them
        // fills a cache again after it is cleared.
        runUntil(() -> false, 1000);
        clearStatic("cache.CacheManager", "INSTANCES");
        clearStatic("com.tencent.mmkv.MMKV", "defaultInstance");
        clearStatic("com.tencent.mmkv.MMKV", "appContext");
        clearStatic("app.AppContextHolder", "ACTIVITIES");
        clearStatic("app.AppContextHolder", "currentActivity");
        clearStatic("com.dratelor.saas.common.util.ImageSyncManager", "instance");
        clearStatic("com.dratelor.saas.common.util.FingerUtil", "instance");
        clearStatic("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        clearStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        clearStatic("androidx.startup.AppInitializer", "sInstance");
        // ARouter keeps the first test's application (App.onCreate inits it once per process).
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field field = Class.forName(name).getDeclaredField("hasInit");
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
    }

    private static void clearStatic(String className, String fieldName) throws Exception {
        java.lang.reflect.Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        Object value = field.get(null);
        if (value instanceof java.util.Collection) {
            ((java.util.Collection<?>) value).clear();
        } else if (value instanceof java.util.Map) {
            ((java.util.Map<?, ?>) value).clear();
        } else {
            field.set(null, null);
        }
    }

    /**
     * From the app's start to its main screen, as a person does it: the splash opens the login
     * screen, the consent panel is accepted, the sample account logs in.
     */
    public static Activity loginFromStart(String phone, String password) throws Exception {
        server();
        Activity login = follow(launch(launcher(), null), 8000);
        android.content.res.Resources res = login.getResources();
        String pkg = login.getPackageName();
        login.findViewById(res.getIdentifier("positiveButton", "id", pkg)).performClick();
        ((TextView) login.findViewById(res.getIdentifier("et_phone", "id", pkg))).setText(phone);
        ((TextView) login.findViewById(res.getIdentifier("et_pwd", "id", pkg))).setText(password);
        ((android.widget.CheckBox) login.findViewById(res.getIdentifier("cb_agree_agreement", "id", pkg))).setChecked(true);
        login.findViewById(res.getIdentifier("tv_login", "id", pkg)).performClick();
        Activity next = follow(login, 8000);
        // As a person waits for the main screen to load: the tenant that the tenant's requests name
        // is kept once the user's details are in.
        runUntil(() -> !android.text.TextUtils.isEmpty(com.dratelor.saas.common.util.SharePreferencesUtils.getTenantId()), 10000);
        return next;
    }

    /** The class of the activity the manifest declares as launcher. */
    public static Class<? extends Activity> launcher() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        startProcess(context);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("The manifest declares no launcher activity");
        }
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /**
     * What a device gives the app's process and Robolectric leaves out: the manifest's androidx.startup
     * provider (it initialises WorkManager; Robolectric installs manifest providers only on request),
     * a validated network, which WorkManager's network constraint waits for, and a media player that
     * plays the sounds it is given (Robolectric's refuses every source it was not told about).
     */
    private static void startProcess(android.content.Context context) {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        android.net.ConnectivityManager cm = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (androidx.work.impl.WorkManagerImpl.getInstance() == null) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run while background work (network, timers) goes on, until done() or timeout. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits for the activity to start another one and launches that, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from, long timeoutMillis) throws Exception {
        final Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, timeoutMillis);
        if (next[0] == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return launch(type, next[0]);
    }

    /** The texts a person sees on the activity's window, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else {
                CharSequence hint = ((TextView) view).getHint();
                if (hint != null && hint.length() > 0) {
                    texts.add("[" + hint + "]");
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
