/*
 * Runs one of several push jobs, chosen by the int passed to the constructor and dispatched in
 * run(). Registration (type 1) reads shared state from DoodleSession.context, ConfigHolder and the
 * "mipush_extra" preferences. It then either refreshes an existing registration or resets the
 * config and sends a fresh RegisterMessage, and afterwards schedules follow-up work, including new
 * PushTask instances of types 2 and 3. The default branch walks the packages stored in
 * "pref_registered_pkg_names", builds JSON per package and per notification channel, and sends it
 * in chunks through uploadChannelInfo. Type 4 rewrites xdpi on the system DisplayMetrics by
 * reflection, caching the fields it finds in ScreenAdapter.metricsFields.
 */
package app.push.task;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.push.service.E_2;
import com.xiaomi.push.service.F_2;
import com.xiaomi.push.service.H;
import com.xiaomi.push.service.g0_2;
import com.xiaomi.push.service.y0_2;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.collections.ContextHolder;

import base.Logger;
import base.Plugin;

import client.ConfigHolder;
import client.ContextJob;
import client.ContextProvider;
import client.DoodleSession;
import client.PushConfig;
import client.SameIdPredicate;
import client.SyncTarget;
import client.TinyDataCache;

import command.CommandHelper;

import core.AppInfoUtils;
import core.CallTimer;
import core.ChannelMessage;
import core.DeviceIdentity;
import core.EnvType;
import core.ExecutorHolder;
import core.InfoMessage;
import core.JobScheduler;
import core.JsonPayload;
import core.JsonPayloadArray;
import core.MessageType;
import core.RegisterMessage;
import core.SdkUtils;
import core.ServiceProvider;
import core.SpaceIdHelper;
import core.StatCollector;
import core.StringUtils;
import core.SyncWorker;

import filter.FilterRunnable;

import plugin.PluginHolder;

import screen.Disposable;
import screen.ScreenAdapter;
import screen.WeakHolder;

import tasks.CallableTask;

import util.DeviceInfoFormatter;

/**
 * 推送任务
 */
public final class PushTask implements Runnable {
  /*
   * 0: no-op
   * 1: register push
   * 2: start the sync worker
   * 3: upload device info
   * 4: align the xdpi of all DisplayMetrics
   * 5: dispose the weakly held object
   * other: collect notification channel statistics
   */
  private final int type;

  public PushTask(int type) {
    this.type = type;
  }

  /**
   * The outer handler catches any Throwable and only logs it, so callers never see a failure, and
   * steps after the failing one are skipped (saving last_reg_request, job scheduling, plugin
   * registration).
   */
  private void registerPush() {
    final Context context = DoodleSession.context;
    try {
      Context applicationContext = context.getApplicationContext();
      boolean internal = Logger.isInternal;
      // These logging flags are only ever switched on here, never off, so they stay set from
      // earlier calls.
      if (SdkUtils.isInternalApp(applicationContext)) {
        Logger.isInternal = true;
      }
      if (SdkUtils.isMiuiRom()) {
        Logger.isTest = true;
      }
      Logger.logInfo("sdk_version = 5_9_9-C");

      DeviceIdentity deviceIdentity = DeviceIdentity.get(context);
      deviceIdentity.getClass();

      ThreadPoolExecutor executor = ExecutorHolder.executor;

      boolean isDebugVersion = false;
      try {
        // Only a debuggable build starts a SameIdPredicate on its own thread; if reading the flags
        // throws, the error is logged and the build counts as not debuggable.
        if ((DoodleSession.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
          isDebugVersion = true;
        }
      } catch (Exception e) {
        Logger.logError(e);
      }
      if (isDebugVersion) {
        final SameIdPredicate sameIdPredicate = new SameIdPredicate(DoodleSession.context, 1);
        new Thread(sameIdPredicate).start();
      }

      // result starts true and becomes false only when envType is DEFAULT and the last request is
      // older than 5 seconds; any other envType keeps it true, which forces the full
      // re-registration in the else branch below.
      boolean result = true;
      if (((PushConfig) ConfigHolder.get(DoodleSession.context).config).envType == EnvType.DEFAULT) {
        SharedPreferences sharedPreferences = DoodleSession.context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        long last = sharedPreferences.getLong("last_reg_request", -1L);
        // The absolute difference means a clock moved backwards also counts as recent; e.g.
        // last=10000 and now=13000 gives 3000 <= 5000, so only a register request is sent and the
        // method returns before last_reg_request is rewritten. A missing value (-1) never falls
        // inside the window.
        if (Math.abs(System.currentTimeMillis() - last) <= 5000L) {
          // can only < 1 times 5s
          SyncTarget syncTarget = SyncTarget.getInstance(DoodleSession.context);
          syncTarget.sendRegisterRequest(syncTarget.newRegisterMessage());
          Logger.logDebug("Could not send  register message within 5s repeatly .");
          return;
        }
        result = false;
      }

      // The refresh path needs all three conditions: no recent request under DEFAULT envType,
      // stored credentials matching the constant id/key pair, and a valid config; otherwise the
      // config is rebuilt from scratch below.
      if (!result &&
              ((PushConfig) ConfigHolder.get(DoodleSession.context).config).matches("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY") &&
              ((PushConfig) ConfigHolder.get(DoodleSession.context).config).valid) {
        int status = CommandHelper.getRegStatus(DoodleSession.context);
        if (1 == status) {
          DoodleSession.fail(null, "callback");
          throw null;
        }
        // The register command carries the stored appKey as its only argument.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(((PushConfig) ConfigHolder.get(DoodleSession.context).config).appKey);
        MiPushCommandMessage command = CommandHelper.createCommand("register", ids, 0L, null, null, null);
        CommandHelper.sendCommand(DoodleSession.context, command);

        SyncTarget syncTarget = SyncTarget.getInstance(DoodleSession.context);
        syncTarget.sendRegisterRequest(syncTarget.newRegisterMessage());
        ConfigHolder configHolder = ConfigHolder.get(DoodleSession.context);
        Context holderContext = configHolder.context;
        // Compares the installed version name with the one held in the config; only a mismatch
        // sends a client_info_update with app and SDK version details and then syncs client info.
        boolean appVersionChanged = !TextUtils.equals(
                AppInfoUtils.getVersionName(holderContext, holderContext.getPackageName())
                , ((PushConfig) configHolder.config).appVersion);

        if (appVersionChanged) {
          InfoMessage infoMessage = new InfoMessage();
          infoMessage.appId = ((PushConfig) ConfigHolder.get(DoodleSession.context).config).appId;
          infoMessage.command = "client_info_update";
          infoMessage.messageId = y0_2.c();
          infoMessage.extras = new HashMap<>();
          infoMessage.extras.put("app_version", AppInfoUtils.getVersionName(DoodleSession.context, DoodleSession.context.getPackageName()));
          infoMessage.extras.put("app_version_code", Integer.toString(AppInfoUtils.getVersionCode(DoodleSession.context, DoodleSession.context.getPackageName())));
          infoMessage.extras.put("push_sdk_vn", "5_9_9-C");
          infoMessage.extras.put("push_sdk_vc", Integer.toString(50909));
          String deviceId = ((PushConfig) ConfigHolder.get(DoodleSession.context).config).deviceId;
          // deviceid is added only when non-empty, so an unset id is not reported.
          if (!TextUtils.isEmpty(deviceId)) {
            infoMessage.extras.put("deviceid", deviceId);
          }
          boolean isPullNotification = false;
          SyncTarget.getInstance(DoodleSession.context).sendInfoMessage(infoMessage, MessageType.Notification, isPullNotification, null);
          SyncTarget.getInstance(DoodleSession.context).syncClientInfo(DoodleSession.context);
        }

        // upload devid if needed
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(DoodleSession.context);
        // The device-info upload (PushTask type 3) starts only while update_devId is false. The
        // flag is committed right after the thread starts, so a failed upload is not retried.
        if (!preferences.getBoolean("update_devId", false)) {
          new Thread(new PushTask(3)).start();
          SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(DoodleSession.context);
          defaultSharedPreferences.edit().putBoolean("update_devId", true).commit();
        }

        boolean isPullEnabled = SyncTarget.getInstance(DoodleSession.context).isPullEnabled();
        if (isPullEnabled) {
          SharedPreferences pullSharePrefs = DoodleSession.context.getSharedPreferences("mipush_extra", 0);
          long lastPullTime = pullSharePrefs.getLong("last_pull_notification", -1L);
          // Pulls are limited to one per 5 * 60 * 1000 ms using last_pull_notification; a missing
          // value (-1) always passes. The timestamp is written only after the pull message has
          // been handed to SyncTarget.
          if (Math.abs(System.currentTimeMillis() - lastPullTime) > 5 * 60 * 1000) {
            InfoMessage infoMessage = new InfoMessage();
            infoMessage.appId = ((PushConfig) ConfigHolder.get(DoodleSession.context).config).appId;
            infoMessage.command = "pull";
            infoMessage.messageId = y0_2.c();
            infoMessage.setEncrypted(false);
            SyncTarget pullTarget = SyncTarget.getInstance(DoodleSession.context);
            Context targetContext = pullTarget.context;
            pullTarget.sendPullMessage(infoMessage, MessageType.Notification, false, true, null, false,
                    targetContext.getPackageName(), ((PushConfig) ConfigHolder.get(targetContext).config).appId, true, true);
            //update the last pull notification time
            pullSharePrefs = DoodleSession.context.getSharedPreferences("mipush_extra", 0);
            SharedPreferences.Editor editor = pullSharePrefs.edit();
            editor.putLong("last_pull_notification", System.currentTimeMillis());
            editor.apply();
          }
        }
      } else {
        // key change, force to register again
        // 键更改，强制重新注册
        String valuePourVelocity = StringUtils.randomString(6);
        // The steps run in this order: reset the config, force envType to DEFAULT in memory and in
        // prefs, store the credentials, re-initialise the session and clear SyncTarget, and only
        // then build the new message.
        ConfigHolder.get(DoodleSession.context).reset();
        ConfigHolder holder = ConfigHolder.get(DoodleSession.context);
        int envType = EnvType.DEFAULT;
        ((PushConfig) holder.config).envType = envType;
        ConfigHolder.prefs(holder.context).edit().putInt("envType", envType).commit();
        ConfigHolder.get(DoodleSession.context).setCredentials("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY", valuePourVelocity);
        TinyDataCache.getInstance().remove("com.xiaomi.xmpushsdk.tinydataPending.appId");
        DoodleSession.init(DoodleSession.context);
        SyncTarget.getInstance(context).clear(-1, 0);

        RegisterMessage message = new RegisterMessage();
        BitSet flags = message.flags;
        message.requestId = StringUtils.randomString(32);
        message.appId = "YOUR_MIPUSH_APP_ID";
        message.appKey = "YOUR_MIPUSH_APP_KEY";
        message.packageName = DoodleSession.context.getPackageName();
        message.token = valuePourVelocity;
        message.appVersion = AppInfoUtils.getVersionName(DoodleSession.context, DoodleSession.context.getPackageName());
        message.appVersionCode = AppInfoUtils.getVersionCode(DoodleSession.context, DoodleSession.context.getPackageName());
        // Each flag bit is set right after its field: bit 1 with the app version code, bit 0 with
        // the SDK version code, and bit 2 only when a space id is present.
        flags.set(1, true);
        message.sdkVersion = "5_9_9-C";
        message.sdkVersionCode = 50909;
        flags.set(0, true);
        message.reason = 3;

        String extra = null;
        if (!TextUtils.isEmpty(extra)) {
          message.extra = extra;
        }

        if (!SdkUtils.isGlobalRom()) {
          String spaceFlag = SpaceIdHelper.spaceFlag;
          String imei = null;
          if (!TextUtils.isEmpty(imei)) {
            message.imeiHash = StringUtils.md5(imei) + ",";
          }
        }
        // A negative space id leaves both the field and its flag bit unset.
        int spaceId = SpaceIdHelper.getSpaceId();
        if (spaceId >= 0) {
          message.spaceId = spaceId;
          flags.set(2, true);
        }
        SyncTarget.getInstance(DoodleSession.context).sendRegisterMessage(message, result);

        DoodleSession.context.getSharedPreferences("mipush_extra", 4).getBoolean("mipush_registed", true);
      }

      // Both branches reach this point, so every attempt that gets this far refreshes
      // last_reg_request, and the 5-second window applies to the next call.
      SharedPreferences sharedPreferences = DoodleSession.context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putLong("last_reg_request", System.currentTimeMillis());
      editor.apply();

      int interval = H.l(DoodleSession.context).k(27, 86400);
      JobScheduler jobScheduler = JobScheduler.getInstance(DoodleSession.context);
      // A ContextJob bound to the session context is scheduled again on every registration attempt
      // that reaches this point.
      ContextJob job = new ContextJob(0);
      job.context = DoodleSession.context;
      jobScheduler.schedule(job, interval, 5);

      Context appContext = DoodleSession.context;
      H configManager = H.l(appContext);
      // Sync worker start-up (PushTask type 2) is posted through postTask(10, …) only when this
      // configuration check passes; the default passed in is true only for SDK type 2.
      boolean isOn = configManager.p(26, SdkUtils.getSdkType() == 2);
      if (isOn) {
        ServiceProvider serviceProvider = ServiceProvider.getInstance();
        ContextProvider contextProvider = new ContextProvider();
        contextProvider.context = appContext;
        serviceProvider.provider = contextProvider;
        JobScheduler scheduler = JobScheduler.getInstance(DoodleSession.context);
        scheduler.postTask(10, new PushTask(2));
      }

      DoodleSession.setup(DoodleSession.context);

      ContextHolder.set(DoodleSession.context);

      // Plugin registration is skipped when running inside com.xiaomi.xmsf itself, and also when
      // no plugin has been set.
      if (!DoodleSession.context.getPackageName().equals("com.xiaomi.xmsf")) {
        Plugin plugin = PluginHolder.plugin;
        if (plugin != null) {
          PluginHolder.register(DoodleSession.context, plugin);
        }
      }

      DoodleSession.cleanup(context);

    } catch (Throwable e) {
      Logger.logError(e);
    }
  }

  private void doNothing() {

  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        doNothing();
        break;
      case 1:
        registerPush();
        break;
      case 2: {
        Context context = DoodleSession.context;
        // Double-checked creation under the SyncWorker class lock keeps concurrent tasks from each
        // creating a worker; the instance keeps the context of the first caller.
        if (SyncWorker.instance == null) {
          synchronized (SyncWorker.class) {
            if (SyncWorker.instance == null) {
              // create
              SyncWorker worker = new SyncWorker();
              worker.context = context;
              SyncWorker.instance = worker;
            }
          }
        }
        // start
        SyncWorker worker = SyncWorker.instance;
        Context context2 = worker.context;
        JobScheduler scheduler = JobScheduler.getInstance(context2);
        // The worker is started by posting a FilterRunnable that wraps it, using the scheduler for
        // the worker's own context.
        FilterRunnable runnable = new FilterRunnable(1, worker);
        scheduler.postTask(0, runnable);
        break;
      }
      case 3: {
        // Device info is sent only on non-global ROMs and only when the DeviceIdentity provider
        // reports it is available; the extras come from fillExtras plus space_id when that id is
        // non-negative.
        boolean isBelongToGlobalRom = SdkUtils.isGlobalRom();
        if (!isBelongToGlobalRom) {
          Context context = DoodleSession.context;
          String spaceFlag = SpaceIdHelper.spaceFlag;
          DeviceIdentity deviceIdentity = DeviceIdentity.get(DoodleSession.context);
          boolean available = deviceIdentity.provider.isAvailable();
          if (available) {
            InfoMessage infoMessage = new InfoMessage();
            infoMessage.appId = ((PushConfig) ConfigHolder.get(DoodleSession.context).config).appId;
            infoMessage.command = "client_info_update";
            infoMessage.messageId = y0_2.c();
            infoMessage.extras = new HashMap<>();
            String imei = null;
            String imeiHash = "";
            boolean empty = TextUtils.isEmpty(imei);
            if (!empty) {
              imeiHash = imeiHash + StringUtils.md5(imei);
            }
            boolean empty2 = TextUtils.isEmpty(imeiHash);
            if (!empty2) {
              String imei2 = null;
              boolean empty3 = TextUtils.isEmpty(imei2);
              if (!empty3) {
                imeiHash = DeviceInfoFormatter.concat(imeiHash, "," + imei2).toString();
              }
            }
            boolean empty4 = TextUtils.isEmpty(imeiHash);
            if (!empty4) {
              infoMessage.extras.put("imei_md5", imeiHash);
            }
            DeviceIdentity.get(DoodleSession.context).fillExtras(infoMessage.extras);
            int spaceId = SpaceIdHelper.getSpaceId();
            if (spaceId >= 0) {
              HashMap<String, String> stringHashMap = infoMessage.extras;
              Integer value = spaceId;
              String str = Integer.toString(value.intValue());
              stringHashMap.put("space_id", str);
            }
            SyncTarget syncTarget = SyncTarget.getInstance(DoodleSession.context);
            MessageType and = MessageType.Notification;
            syncTarget.sendInfoMessage(infoMessage, and, false, null);
          }
        }
        break;
      }
      case 4:
        repairDisplay();
        break;
      case 5: {
        // The reference is cleared after disposing, so a second type-5 task finds null and does
        // nothing; if the referent was already collected, only the reference is dropped.
        Reference ref = WeakHolder.ref;
        if (ref != null) {
          Disposable cleaner = (Disposable) ref.get();
          if (cleaner != null) {
            cleaner.dispose();
          }
          WeakHolder.ref = null;
        }
        break;
      }
      default:
        // Nothing is collected until AppInfoUtils.appContext has been set.
        Context context = AppInfoUtils.appContext;
        if (context == null) {
          break;
        }
        StatCollector statCollector = new StatCollector();
        Map<String, ?> sharedPreferencesAll = null;
        System.currentTimeMillis();
        CallTimer timing = new CallTimer();
        Exception error = null;
        try {

          Context appContext = AppInfoUtils.appContext;
          String pkgCountStoreFile = "pref_registered_pkg_names";
          int mode = 0;
          SharedPreferences sp = appContext.getSharedPreferences(pkgCountStoreFile, mode);
          // Each entry maps a package name to its app id. An empty or missing map skips
          // collection, but the statistics below are still assembled with zero counts.
          sharedPreferencesAll = sp.getAll();
          boolean availableStatData = sharedPreferencesAll != null;
          if (availableStatData && !sharedPreferencesAll.isEmpty()) {

            Set<String> pkgs = sharedPreferencesAll.keySet();

            String mipushPkg = "com.xiaomi.xmsf";
            boolean existMipushPkg = pkgs.contains(mipushPkg);
            // The xmsf package itself is left out of the count, e.g. keys {com.xiaomi.xmsf, a, b}
            // give appCount 2.
            int pkgCount = existMipushPkg ? pkgs.size() - 1 : pkgs.size();
            statCollector.appCount = pkgCount;

            JsonPayload allPkgInfo = new JsonPayload();

            allPkgInfo.put("c", statCollector.appCount);

            Set entries = sharedPreferencesAll.entrySet();
            JsonPayloadArray dataArray = new JsonPayloadArray();
            for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
              Map.Entry entry = (Map.Entry) iterator.next();
              String packageName = (String) entry.getKey();
              String appId = (String) entry.getValue();
              // Entries with an empty package name, the xmsf package or an empty app id are
              // skipped before any JSON is built for them.
              boolean dataUnavailable = TextUtils.isEmpty(packageName);
              if (dataUnavailable) {
                continue;
              }
              mipushPkg = "com.xiaomi.xmsf";
              boolean mipushPkgChecking = mipushPkg.equals(packageName);
              if (mipushPkgChecking) {
                continue;
              }
              boolean appIdUnavailable = TextUtils.isEmpty(appId);
              if (appIdUnavailable) {
                continue;
              }
              JsonPayload pkgData = new JsonPayload();
              String appIdStrKey = "a";
              pkgData.put(appIdStrKey, appId);

              // Each per-package and per-channel "s" value comes from a CallableTask run through
              // CallTimer, which accumulates the timings read at the end.
              CallableTask appMd5PlusTask = new CallableTask(context, packageName);
              String appMd5Plus = (String) timing.timeCall(appMd5PlusTask);

              String md5Key = "s";
              pkgData.put(md5Key, appMd5Plus);

              int sdkVer = Build.VERSION.SDK_INT;
              // Channel details are gathered only on API 26 and later, where NotificationChannel
              // exists.
              if (sdkVer >= 26) {
                F_2 channelManager = F_2.d(context, packageName);
                List<NotificationChannel> channels = channelManager.h();
                boolean empty = channels == null;
                if (!empty && !channels.isEmpty()) {
                  JsonPayloadArray channelInfoArray = new JsonPayloadArray();
                  int size = channels.size();
                  statCollector.channelCount += (long) size;
                  for (NotificationChannel chl : channels) {
                    String chlId = chl.getId();
                    JsonPayload channelData = new JsonPayload();
                    // Underscore-form ids get t=1 and pipe-form ids t=2, with the prefix plus
                    // package name removed; e.g. "mipush_com.a_news" for package com.a gives
                    // c="news". Other ids carry only the "s" value.
                    boolean startsWithBaseChlId = chlId.startsWith("mipush_");
                    if (startsWithBaseChlId) {
                      String chlType = "mipush_" + packageName + "_";
                      String chlIdKey = chlId.replace(chlType, "");
                      String typeStrKey = "t";
                      channelData.put(typeStrKey, 1);
                      channelData.put("c", chlIdKey);
                    } else {
                      boolean startsWithNewChlId = chlId.startsWith("mipush|");
                      if (startsWithNewChlId) {
                        String chlType = "mipush|" + packageName + "|";
                        String chlIdKey = chlId.replace(chlType, "");
                        String typeStrKey = "t";
                        channelData.put(typeStrKey, 2);
                        channelData.put("c", chlIdKey);
                      }
                    }
                    CallableTask chlMd5PlusTask = new CallableTask(context, packageName, chl);
                    String chlMd5Plus = (String) timing.timeCall(chlMd5PlusTask);

                    String chlMd5Key = "s";
                    channelData.put(chlMd5Key, chlMd5Plus);

                    channelInfoArray.put(channelData);
                  }
                  String channelsKey = "c";
                  pkgData.put(channelsKey, channelInfoArray);
                }
              }
              dataArray.put(pkgData);
              String pkgDataKey = "d";
              allPkgInfo.put(pkgDataKey, dataArray);

              // The payload size is checked after each package. Above 30 * 1024 = 30720 the chunk
              // is uploaded and a new payload is started with the same app count and an empty
              // array, so each upload stays near that bound.
              long cachedSize = allPkgInfo.size();
              long flushThreshold = 30 * 1024;
              if (cachedSize > flushThreshold) {
                long totalSize = 0;
                statCollector.flush();
                totalSize = allPkgInfo.size();
                statCollector.totalSize += totalSize;
                uploadChannelInfo(context, allPkgInfo);
                allPkgInfo = new JsonPayload();
                allPkgInfo.put("c", statCollector.appCount);
                dataArray = new JsonPayloadArray();
              }
            }

            // Only a chunk that still holds at least one package is uploaded, so a chunk flushed
            // inside the loop is not followed by an empty one.
            boolean hasCachedData = dataArray.length() > 0;
            if (hasCachedData) {
              long totalSize = 0;
              statCollector.flush();
              totalSize = allPkgInfo.size();
              statCollector.totalSize += totalSize;
              uploadChannelInfo(context, allPkgInfo);
            }
          }
        } catch (Exception e) {
          // An error stops collection but is kept for the statistics instead of being thrown.
          error = e;
        }
        HashMap<String, Object> stat = new HashMap<>();
        String uuid = y0_2.d(AppInfoUtils.appContext);
        boolean existUuid = !TextUtils.isEmpty(uuid);
        if (existUuid) {
          stat.put("uuid", uuid);
        }
        stat.put("appCount", statCollector.appCount);
        stat.put("channels", statCollector.channelCount);
        stat.put("packCount", statCollector.packCount);
        stat.put("totalSize", statCollector.totalSize);
        int isBatch = E_2.B() ? 1 : 0;
        stat.put("isBatch", isBatch);
        stat.put("maxCallTime", timing.maxCallTime);
        stat.put("minCallTime", timing.minCallTime);
        // The average is total call time divided by call count, computed only when both are
        // positive; e.g. 90 over 4 calls gives 22 by integer division.
        long axgCallTime = 0;
        long totalCallTime = timing.totalCallTime;
        boolean validTotalCallTime = totalCallTime > 0;
        if (validTotalCallTime) {
          long callCount = timing.callCount;
          boolean validCallCount = callCount > 0;
          if (validCallCount) {
            axgCallTime = totalCallTime / callCount;
          }
        }
        stat.put("callAvg", axgCallTime);
        long duration = 0;
        long endTimeSync = timing.endTimeSync;
        long startTimeSync = timing.startTimeSync;
        // The duration stays 0 unless the end timestamp is later than the start.
        boolean validTime = endTimeSync > startTimeSync;
        if (validTime) {
          duration = endTimeSync - startTimeSync;
        }
        stat.put("duration", duration);
        if (error != null) {
          stat.put("exception", error.toString());
        }
        break;
    }
  }

  /**
   * Wraps the JSON text in a ChannelMessage sent from and to com.xiaomi.xmsf, with a fixed message
   * id of 1 and the current time, then passes it with the context to y0_2.g. Being public and
   * static, it can be called without a task instance.
   */
  public static void uploadChannelInfo(Context context, JsonPayload payload) {
    ChannelMessage message = new ChannelMessage();
    message.category = "category_app_channel_info";
    message.channelName = "app_channel_info";
    message.payload = payload.toString();
    message.isLocal = false;
    message.flags.set(2, true);
    message.messageId = 1L;
    message.flags.set(0, true);
    message.source = "xmsf_channel";
    message.setTimestamp(System.currentTimeMillis());
    String packageName = "com.xiaomi.xmsf";
    message.sourcePackage = packageName;
    message.targetPackage = packageName;
    message.deviceId = g0_2.a();
    y0_2.g(context, message);
  }

  /**
   * Reads the system xdpi and writes it back to the system metrics, to the application's metrics
   * and to every DisplayMetrics field held by the system Resources object, so all of them share
   * one value.
   */
  private void repairDisplay() {
    Resources system = Resources.getSystem();
    float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
    system.getDisplayMetrics().xdpi = xdpi;
    ScreenAdapter.getApplication().getResources().getDisplayMetrics().xdpi = xdpi;
    ArrayList<Field> metricsFields = ScreenAdapter.metricsFields;
    // The first call scans the Resources class and its superclasses for DisplayMetrics-typed
    // fields, updating and caching those that hold a non-null value. The scan stops at a class
    // with no declared fields or at the top of the hierarchy, and later calls only revisit the
    // cached fields.
    if (metricsFields == null) {
      // first run: collect the DisplayMetrics fields along the Resources class hierarchy
      ScreenAdapter.metricsFields = new ArrayList<>();
      Class<?> resourcesClass = system.getClass();
      for (Field[] declaredFields = resourcesClass.getDeclaredFields(); declaredFields != null
              && declaredFields.length > 0; declaredFields = resourcesClass.getDeclaredFields()) {
        for (Field field : declaredFields) {
          if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
            // setAccessible lets non-public fields be read; if a read fails, metrics stays null,
            // so the field is neither cached nor updated.
            field.setAccessible(true);
            DisplayMetrics metrics = null;
            try {
              metrics = (DisplayMetrics) field.get(system);
            } catch (Exception e) {
              // unreadable field, skipped
            }
            if (metrics != null) {
              ScreenAdapter.metricsFields.add(field);
              metrics.xdpi = xdpi;
            }
          }
        }
        resourcesClass = resourcesClass.getSuperclass();
        if (resourcesClass == null) {
          return;
        }
      }
      return;
    }
    for (Field field : metricsFields) {
      try {
        DisplayMetrics metrics = (DisplayMetrics) field.get(system);
        if (metrics != null) {
          metrics.xdpi = xdpi;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
