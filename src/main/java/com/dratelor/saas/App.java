/*
 * Sets up process-wide state when the application process starts. onCreate builds the Dagger
 * AppComponent, stores main-thread handles in static fields and initializes routing. Only once
 * UserCacheUtil reports the contract as agreed does it run initAfterAgreeContract, which prepares
 * MMKV, file folders, log directories, the player library and one ROM-specific push channel. Other
 * code reads the shared statics through the getters. Events entering OnJavEvent are forwarded to
 * whichever IHandlerLikeNotify was last passed to setCurrentNotifyer. getResources pins the font
 * scale, and helper methods inspect running processes to tell the main process and the foreground
 * state.
 */
package com.dratelor.saas;

import predicate.SameIdPredicate;

import listener.FragmentClickListener;

import adapter.PickerAdapter;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.dratelor.encode.NotifyEncodeUtil;
import com.dratelor.push.OppoPushUtils;
import com.dratelor.push.VivoPushUtils;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileLogUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.MediaLogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.RomUtils;
import com.dratelor.saas.common.util.SubscribeTimeManage;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAppComponent;
import com.dratelor.saas.di.module.AppModule;
import com.dratelor.saas.di.module.HttpModule;
import com.dratelor.saas.interfaces.ForegroundCallbacks;
import com.dratelor.saas.interfaces.IHandlerLikeNotify;
import com.dratelor.saas.receiver.MiuiPushUtils;
import com.dratelor.saas.service.HWPushService;
import com.dratelor.saas.service.MyHonorMsgService;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ContextHolder;

import download.ComponentHolder;

import app.AppContextHolder;

public class App extends MultiDexApplication {

    public static final String TAG = "APP";
    private static final String TAG_PUSH = "PUSH";
    private static final String PROCESS_NAME = "com.cloudsee.enterprise.saas";
    public static final String CACHED_ENGINE_ID = "MY_CACHED_ENGINE_ID";
    /**
     * Public mutable flag with no reader in this class; other code sets and checks it directly.
     */
    public boolean isCanBack = false;

    /**
     * Holds the Application instance assigned in onCreate, so getApplication returns null before
     * onCreate has run.
     */
    private static App mContext;                //上下文
    private AppComponent mAppComponent;
    private static Handler mMainHandler;        //主线程创建的handler
    private static Thread mMainThread;          //主线程
    private static int mMainThreadId;           //主线程Id
    private static Looper mMainThreadLooper;    //主线程Looper
    public static Activity mForegroundActivity;
    /**
     * Only two values can occur: 3 when Constant.IS_RELEASE is true, otherwise 1.
     */
    public static final int FORMAL_ENVIRONMENT = Constant.IS_RELEASE ? 3 : 1;
    private static boolean isSmall = false;

    /**
     * A weak reference, so registering a notifier does not keep it alive; once it is collected,
     * getCurrentNotifyer returns null.
     */
    private WeakReference<IHandlerLikeNotify> mNotifyWeakReference;

    //是否记录崩溃日志
    public static boolean LogCrashFile;
    public static boolean LogFlag;

    public static App getApplication() {
        return mContext;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static Handler getMainHandler() {
        return mMainHandler;
    }

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    public static Looper getMainThreadLooper() {
        return mMainThreadLooper;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before any class from a secondary dex is touched, which must happen in
        // attachBaseContext, ahead of onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
         MultiDex.install(this);

        //构建appComponent 提供全局注入使用
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();

        if (FORMAL_ENVIRONMENT == 1 || FORMAL_ENVIRONMENT == 2) {
            LogFlag = true;
        } else if (FORMAL_ENVIRONMENT == 3) {
            LogFlag = true;
        }
        boolean isDebuggable = LogUtil.isDebuggable(this);
        // This assignment sets the final value: logging is on when the APK is debuggable or when
        // FORMAL_ENVIRONMENT is 3. For example, a non-debuggable build with value 1 ends with
        // LogFlag false.
        LogFlag = isDebuggable || FORMAL_ENVIRONMENT == 3;
        LogUtil.d(TAG, "LogFlag设置: " + LogFlag + ", isDebuggable: " + isDebuggable + ", FORMAL_ENVIRONMENT: " + FORMAL_ENVIRONMENT);

        // onCreate runs on the main thread, so these statics capture that thread. new Handler()
        // binds to the current thread's Looper, which here is the main Looper.
        mContext = (App) getApplicationContext();
        mMainHandler = new Handler();
        mMainThread = Thread.currentThread();
        mMainThreadId = android.os.Process.myTid();
        mMainThreadLooper = getMainLooper();

        AppContextHolder.init(this);
        ARouter.init(this);
        // Registers a route group table right after ARouter.init, so routes in that group resolve
        // from the start.
        com.alibaba.android.arouter.launcher.RouteTables.register(new com.alibaba.android.arouter.routes.ARouter$$Group$$android());
        LogCrashFile = true;
        LogUtil.e(TAG, "onCreate,UserCacheUtil.isAgreeConstract()=" + UserCacheUtil.isAgreeConstract());
        // Everything that needs user consent is deferred. On first launch nothing in
        // initAfterAgreeContract runs here, so that code has to be called separately once the user
        // agrees.
        if (UserCacheUtil.isAgreeConstract()) {
            LogUtil.e(TAG, "onCreate,initAfterAgreeContract");
            initAfterAgreeContract();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        initAppStatusListener();
        getStatus();
    }

    /**
     * Runs in a fixed order: MMKV first, then the download component holder, storage paths and
     * folders, log directories with expired-log cleanup, player setup on a background thread, and
     * push registration last.
     */
    public void initAfterAgreeContract() {
        LogUtil.e(TAG, "isAppMainProcess=" + isAppMainProcess());
        MMKV.initialize(this);
        LogUtil.d(TAG, "MMKV初始化完成");

        // Gives code that reads ContextHolder.context the application context rather than an
        // Activity.
        ContextHolder.context = getApplicationContext();

        // 设置下载组件并清空已缓存的组件
        FragmentClickListener clickListener = new FragmentClickListener(21);
        ComponentHolder componentHolder = PickerAdapter.componentHolder;
        // Installs the new predicate and clears all four cached slots in one block, so code that
        // synchronizes on the same holder never sees the new predicate with stale cached entries.
        synchronized (componentHolder) {
            componentHolder.predicate = new SameIdPredicate(5, clickListener);
            componentHolder.firstCached = null;
            componentHolder.secondCached = null;
            componentHolder.thirdCached = null;
            componentHolder.fourthCached = null;
        }
        LogUtil.d(TAG, "FileDownloader初始化完成");

        //初始化照片保存的路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11+ the app-specific external directory is used, which needs no storage
            // permission; mkdirs creates it if it is missing. USER_FILE_SAVE_PATH ends with a
            // separator so that names can be appended directly.
            File file = new File(getBaseContext().getExternalFilesDir(null).getPath());
            file.mkdirs();
            Constant.appSpecificExternalDir = file.getAbsolutePath();
            Constant.USER_FILE_SAVE_PATH = Constant.appSpecificExternalDir + File.separator;
            LogUtil.v(TAG, "initFolders,above11-getPath=" + Constant.USER_FILE_SAVE_PATH);
            Constant.initFolders(Constant.USER_FILE_SAVE_PATH + "chunnian" + File.separator);
        } else {
            // Below Android 11 files go under the root of shared external storage, with the same
            // trailing separator and the same subfolder passed to initFolders.
            Constant.USER_FILE_SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator;
            LogUtil.v(TAG, "initFolders,below11-getPath=" + Constant.USER_FILE_SAVE_PATH);
            Constant.initFolders(Constant.USER_FILE_SAVE_PATH + "chunnian" + File.separator);
        }
        LogUtil.e("APP", "--------------------------initAfterAgreeContract-E");

        // 初始化文件日志目录
        FileLogUtil.initLogDir(this);
        LogUtil.d(TAG, "文件日志目录初始化完成: " + FileLogUtil.getLogDirPath());

        // 初始化媒体日志目录
        MediaLogUtil.initLogDir(this);
        LogUtil.d(TAG, "媒体日志目录初始化完成: " + MediaLogUtil.getLogDirPath());

        // 清理过期日志
        FileLogUtil.cleanExpiredLogs();
        MediaLogUtil.cleanExpiredLogs();

        // The player library is set up off the main thread so onCreate is not blocked; configLog
        // is called before init within the same thread, so that order always holds.
        new Thread(() -> {
            PlayUtil.configLog(Constant.LOG_CLOUD_PATH, 1);
            PlayUtil.init(App.getApplication());
        }).start();
        
        /*
         *  初始化三方推送sdk
         *
         */
        initPush();
    }


    /**
     * Returns true when the current process name is empty, matches PROCESS_NAME ignoring case, or
     * when any exception occurs. It returns false only for a different, non-empty name, so the
     * default leans toward treating the process as the main one.
     */
    public boolean isAppMainProcess() {
        try {
            int pid = android.os.Process.myPid();
            String process = getAppNameByPID(getApplicationContext(), pid);
            LogUtil.e("APP", "pid=" + pid + ";process=" + process);
            if (TextUtils.isEmpty(process)) {
                return true;
            } else if (PROCESS_NAME.equalsIgnoreCase(process)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public IHandlerLikeNotify getCurrentNotifyer() {
        if (this.mNotifyWeakReference != null) {
            return this.mNotifyWeakReference.get() ;
        }
        return null;
    }

    public void setCurrentNotifyer(IHandlerLikeNotify currentNotifyer) {
        // currentNotifyer must not be null, because its class name is read for logging before it
        // is stored.
        LogUtil.e(TAG, "setCurrentNotifyer: " + currentNotifyer.getClass().getName());
        this.mNotifyWeakReference = new WeakReference<IHandlerLikeNotify>(currentNotifyer);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Forces fontScale back to 1 whenever it differs, so the system font-size setting does not
     * scale app text. For example, a fontScale of 1.3 is reset to 1 and written back through
     * updateConfiguration on this call.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        //非默认值
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private void initService() {
        LogUtil.v("APP", "isEmui-startService");
        startService(new Intent(UIUtil.getContext(), HWPushService.class));
    }

    /**
     * 初始化三方推送
     *
     */
    private void initPush() {
        LogUtil.v(TAG_PUSH, "init push");
        String appName = getAppName(android.os.Process.myPid());
        if (appName != null) {
            if (RomUtils.isEmui()) {
                initService();
            } else if (RomUtils.isOppo()) {
                initOppoPush();
            } else if (RomUtils.isVivo()) {
                initVivoPush();
            } else if (RomUtils.isHonor()){
                initHonorPush();
            }
        }
    }

    /**
     * 荣耀推送
     */
    private void initHonorPush() {
        LogUtil.v("Honor荣耀推送", "注册开始");
        boolean isSupport = HonorPushClient.getInstance().checkSupportHonorPush(getApplicationContext());
        LogUtil.v("Honor荣耀推送", "注册开始，isSupport=" + isSupport);
        if (isSupport){
            HonorPushClient.getInstance().init(getApplicationContext(), true);
            LogUtil.v("APP", "isHonor-startService");
            startService(new Intent(UIUtil.getContext(), MyHonorMsgService.class));
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {

                @Override
                public void onSuccess(String pushToken) {
                    LogUtil.v("Honor荣耀推送", "注册开始，isSupport=" + isSupport + ";getPushToken,onSuccess,pushToken=" + pushToken);
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    LogUtil.e("Honor荣耀推送", "注册开始，isSupport=" + isSupport + ";onFailure,errorCode=" + errorCode + ";errorString=" + errorString);
                }
            });

            // 检测用户是否开启App的通知栏状态接口
            HonorPushClient.getInstance().getNotificationCenterStatus(new HonorPushCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LogUtil.v("Honor荣耀推送", "注册开始，getNotificationCenterStatus,onSuccess,aBoolean=" + aBoolean);
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    LogUtil.e("Honor荣耀推送", "注册开始，getNotificationCenterStatus,onFailure,errorCode=" + errorCode + ";errorString=" + errorString);
                }
            });

            // 打开应用的通知栏状态的接口
            HonorPushClient.getInstance().turnOnNotificationCenter(new HonorPushCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtil.v("Honor荣耀推送", "注册开始，turnOnNotificationCenter,onSuccess,打开应用通知栏状态成功");
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    LogUtil.e("Honor荣耀推送", "注册开始，getNotificationCenterStatus,onFailure打开应用通知栏状态失败," +
                            "errorCode=" + errorCode + ";errorString=" + errorString);
                }
            });
        }
    }

    /**
     * oppo推送
     *
     */
    private void initOppoPush() {
        LogUtil.v("oppo推送","注册开始");
        // Registration happens only when OppoPushUtils.shouldInit allows it for this build, which
        // is passed as debuggable or not.
        if (OppoPushUtils.shouldInit(this,isDebugVersion(this))) {
            OppoPushUtils.register(this);
        }
    }

    /**
     * vivo推送
     *
     */
    private void initVivoPush() {
        Log.v("vivo推送","注册开始");
        VivoPushUtils.init(this);
    }

    /**
     * Scans the running processes for the given pid and returns its process name, or null when
     * there is no match. A NameNotFoundException on the label lookup is caught inside the loop, so
     * that entry is skipped and the scan continues.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    processName = info.processName;
                    return processName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * Unlike getAppName, this returns an empty string rather than null when no process has the
     * pid, which isAppMainProcess treats as the main process.
     */
    public static String getAppNameByPID(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Iterator iterator = am.getRunningAppProcesses().iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }


    public static boolean isIsSmall() {
        return isSmall;
    }

    public static void setIsSmall(boolean isSmall) {
        App.isSmall = isSmall;
    }

    /**
     * Returns an empty string if the package cannot be found. Otherwise it returns whatever the
     * metadata Bundle holds for the key, which is null when the key is absent.
     */
    private String getMetaDataValue(String key) {
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String value = appInfo.metaData.getString(key);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    private void getStatus() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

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

            }
        });
    }

    /**
     * Channels 0, 1, 3, 4 and 5 are routed through NotifyEncodeUtil.encodeNotifyPlayer; every
     * other channel goes straight to onNotify. Note that onNotify takes channelId before cmd. For
     * example, channelId 2 is delivered directly, while channelId 3 is encoded first. With no
     * registered notifier, the event is dropped and an error is logged.
     */
    public void OnJavEvent(int cmd, int channelId, int msgID, String data) {
        if (channelId != 0 && channelId != 1 && channelId != 3 && channelId != 4 && channelId != 5) {
            if (getCurrentNotifyer() != null) {
                getCurrentNotifyer().onNotify(channelId, cmd, msgID, data);
            } else {
                Log.e(TAG, "currentNotify is null!");
            }
        } else {
            if (getCurrentNotifyer() != null) {
                NotifyEncodeUtil.encodeNotifyPlayer(getCurrentNotifyer(), cmd, channelId, msgID, data);
            } else {
                Log.e(TAG, "currentNotify is null!");
            }
        }
    }

    public static Activity getmForegroundActivity() {
        return mForegroundActivity;
    }

    public static void setmForegroundActivity(Activity mForegroundActivity) {
        App.mForegroundActivity = mForegroundActivity;
    }

    /**
     * 判断自己的 APP 是否在运行
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public SubscribeTimeManage.OnTimeListener getOnTimeListener() {
        return onTimeListener;
    }

    /**
     * On each tick, posts event 1118563 carrying the time formatted by DateUtil.secToTime2. The
     * long is narrowed to int first, so only values up to Integer.MAX_VALUE seconds keep their
     * value.
     */
    public SubscribeTimeManage.OnTimeListener onTimeListener = new SubscribeTimeManage.OnTimeListener() {
        @Override
        public void oneSecond(long time) {
            EventBusUtils.sendEvent(new EventBusEvent<>(1118563, DateUtil.secToTime2((int) time)));
        }
    };

    /**
     * 判断一个apk是否可调式
     */
    public static boolean isDebugVersion(Context context) {
        // Reads the FLAG_DEBUGGABLE bit from the application flags; any exception leaves the
        // result false.
        boolean isApkDebug = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            isApkDebug = ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isApkDebug;
    }

    private void initAppStatusListener() {
        // The foreground listener only logs on return to the foreground and does nothing on moving
        // to the background.
        ForegroundCallbacks.init(this).addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                LogUtil.d("BACK", "应用回到前台调用重连方法");

            }

            @Override
            public void onBecameBackground() {
            }
        });
    }

    private void initMiuiPush() {
        LogUtil.v("小米推送","小米推送-注册开始");
        if (MiuiPushUtils.shouldInit(this, android.os.Process.myPid())){
            MiuiPushUtils.registerMiui(this, isDebugVersion(this));
            LogUtil.v("小米推送","小米推送-真正确注册开始");
        }else {
            MiuiPushUtils.registerMiui(this, isDebugVersion(this));
        }
    }


}
