/*
 * Starts the Xiaomi push client by hand and adds device, process and notification-service helpers.
 * registerMiui stores the application context in DoodleSession and ContextHolder. If the network
 * status receiver is not yet registered, it registers one and starts NetworkMonitor. It then
 * stores a new config in the PushConfigHolder instance and queues a PushTask on TaskScheduler.
 * shouldInit lets a caller check that it runs in the main process before starting push.
 * getNotificationManager returns the system notification service, or null.
 */
package com.dratelor.saas.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.dratelor.saas.common.util.LogUtil;
import com.xiaomi.push.service.H;
import com.xiaomi.push.service.r0_2;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.util.List;

import logsetup.LogSetup;

import pushclient.DoodleSession;
import pushclient.PushConfigHolder;

import pushcore.ContextHolder;
import pushcore.NetworkMonitor;
import pushcore.ReceiverUtils;
import pushcore.TaskScheduler;

import pushlog.PushLog;
import pushlog.PushLogger;

import app.push.task.PushTask;

public class MiuiPushUtils {

    public static final String PUSH_XIAOMI = "小米推送";
    private static final String APP_PUSH_CHANNEL = "YOUR_PUSH_CHANNEL_ID";

    public static final String APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String APP_KEY = "YOUR_XIAOMI_APP_KEY";

    /**
     * Decides only by comparing Build.MANUFACTURER with "xiaomi", ignoring case, so "Xiaomi" and
     * "XIAOMI" both give true; the installed system software is not examined.
     */
    public static boolean isMIUI(){
        if("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 初始化推送
     */
    public static void registerMiui(final Context application, boolean debug) {
        // This config object is handed to PushConfigHolder further down.
        r0_2 config = new r0_2(24);
        DoodleSession.checkNotNull(application, "context");
        // The application context is preferred. If getApplicationContext returns null, the passed
        // context is stored instead, so DoodleSession.appContext still holds a value.
        if ((DoodleSession.appContext = application.getApplicationContext()) == null) {
            DoodleSession.appContext = application;
        }
        Context appContext = DoodleSession.appContext;
        ContextHolder.context = appContext.getApplicationContext();
        // 网络状态监听尚未注册时动态注册
        if (!NetworkStatusReceiver.a()) {
            Context receiverContext = DoodleSession.appContext;
            try {
                IntentFilter filter = new IntentFilter();
                // Listens for connectivity-change broadcasts in the DEFAULT category.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addCategory("android.intent.category.DEFAULT");
                ReceiverUtils.registerReceiver(receiverContext.getApplicationContext(),
                        new NetworkStatusReceiver(null), filter);
            } catch (Throwable e) {
                // A failed registration is only logged as a warning, so init goes on and
                // NetworkMonitor.start still runs.
                PushLog.warn("dynamic register network status receiver failed:" + e);
            }
            NetworkMonitor.start(DoodleSession.appContext);
        }
        PushConfigHolder configHolder = PushConfigHolder.getInstance(DoodleSession.appContext);
        configHolder.config = config;
        H.l(configHolder.context).p(67, true);
        // Queued last, after both context holders and the config holder have been set.
        TaskScheduler.getInstance(appContext).schedule(0, new PushTask(1));

        // In debug mode, SDK log output goes to LogUtil.v under the PUSH_XIAOMI tag. Both log
        // overloads drop the Throwable, and setTag ignores its argument.
        if (debug) {
            LogSetup.setLogger(application, new PushLogger() {
                public void setTag(String tag) {

                }

                @Override
                public void log(String content, Throwable t) {
                    LogUtil.v(PUSH_XIAOMI, content);
                }

                @Override
                public void log(String content) {
                    LogUtil.v(PUSH_XIAOMI, content);
                }
            });
        }
    }

    /**
     * 判断指定pid的进程是否为应用主进程
     */
    public static boolean shouldInit(Application context, int pid) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        // Returns true only when the given pid appears in the running list with a name equal to
        // the app's main process name. For example, a pid whose process is named "pkg:push" yields
        // false even if it is running.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == pid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取系统通知管理
     */
    public static NotificationManager getNotificationManager(Context context) {
        // The result is null when context is null or when getSystemService throws, so callers must
        // check for null before use.
        NotificationManager mNotificationManager = null;
        if (context != null) {
            try {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mNotificationManager;
    }
}
