/*
 * A WorkManager worker that fetches a snapshot image for each cached home channel and writes it to
 * Constant.SCENE_PATH as {channel id}.jpg. doWork first requires that the app looks alive and a
 * user is logged in, then runs performImageSync, which calls syncChannelImage per channel with a
 * blocking request of up to 30 seconds each. The last sync time in the "userParts" preferences
 * moves forward only when at least one channel succeeds, and each saved image posts a home-list
 * refresh event. Periodic runs ask ImageSyncManager to schedule the next run, and doWork returns
 * success on every path.
 */
package com.dratelor.saas.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dratelor.saas.App;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.ImageSyncManager;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.TransCmdModel;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.SnapshotResult;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.interfaces.ForegroundCallbacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cache.CacheManager;

/**
 * 周期性图片更新Worker
 * <p>
 * 功能：
 * 1. 同步场景图片
 * 2. 更新SharedPreferences中的时间戳
 */
public class PeriodicImageSyncWorker extends Worker {
    private static final String TAG = "PeriodicImageSyncWorker";
    private static final String PREF_KEY_LAST_SYNC_TIME = "last_image_sync_time";
    /**
     * The context handed in by WorkManager; used for system services, the package name and the App
     * instance.
     */
    private Context context;

    public PeriodicImageSyncWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        LogUtil.d(TAG, "PeriodicImageSyncWorker constructor called");
    }

    /**
     * 从本地存储获取频道列表
     * <p>
     * 从SharedPreferences缓存中读取频道列表数据
     * 
     * @return 频道列表，如果出错则返回空列表（不抛出异常）
     */
    private List<ChannelListBean> getChannelList() {
        // Never returns null: a null or empty cached list, or any exception while reading it,
        // gives a new empty list.
        try {
            // 从SharedPreferences缓存读取频道列表
            List<ChannelListBean> channelList = SharePreferencesUtils.getHomeChannelList();
            if (channelList != null && !channelList.isEmpty()) {
                LogUtil.d(TAG, "Successfully got channel list from local storage, count: " + channelList.size());
                return channelList;
            } else {
                LogUtil.d(TAG, "Home channel list is empty, skip sync");
                return new ArrayList<>();
            }
        } catch (Exception e) {
            // 如果读取失败，返回空列表，不抛出异常
            LogUtil.e(TAG, "Error getting channel list from local storage", e);
            return new ArrayList<>();
        }
    }

    /**
     * 获取同步间隔（毫秒）
     * 
     * @return 同步间隔（毫秒）
     */
    private static long getSyncIntervalMs() {
        // 从配置中获取同步间隔（分钟），然后转换为毫秒
        long intervalMinutes = ImageSyncManager.getSyncIntervalMinutes();
        return intervalMinutes * 60 * 1000L; // 转换为毫秒
    }

    /**
     * 检查APP是否存活
     * <p>
     * 通过检查ForegroundCallbacks和Context来判断APP是否在前台或进程是否存在
     * 
     * @return 如果APP存活返回true，否则返回false
     */
    private boolean isAppAlive() {
        // Checks run in order and stop at the first hit: a non-null ForegroundCallbacks instance
        // on its own counts as alive, then the foreground check, then the process list. Any
        // exception counts as not alive, which makes doWork skip the sync.
        try {
            // 方法1：检查前台状态
            ForegroundCallbacks foregroundCallbacks = ForegroundCallbacks.get();
            if (foregroundCallbacks != null) {
                // ForegroundCallbacks存在说明App已初始化
                return true;
            }

            // 方法2：使用App工具类检查前台应用状态
            if (App.isAppOnForeground(context)) {
                return true;
            }

            // 方法3：检查进程是否存在（备用方案）
            return isAppProcessRunning();
        } catch (Exception e) {
            LogUtil.e(TAG, "Error checking app alive status", e);
            return false;
        }
    }

    /**
     * 检查APP进程是否存在
     * 
     * @return 如果进程存在返回true，否则返回false
     */
    private boolean isAppProcessRunning() {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            
            // getRunningAppProcesses may return null, which is treated as not running.
            if (runningProcesses == null) {
                return false;
            }

            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                // Only an exact match with the package name counts.
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            LogUtil.e(TAG, "Error checking process status", e);
            return false;
        }
    }

    /**
     * 通知首页刷新列表
     * <p>
     * 通过EventBus发送刷新事件
     */
    private void notifyHomeListRefresh() {
        // Errors while posting event 1118534 are logged and swallowed, so a failed notification
        // never turns an already saved image into a failure.
        try {
            // 使用EventBus发送事件通知UI更新
            EventBusUtils.sendEvent(new EventBusEvent(1118534));
            LogUtil.d(TAG, "Sent refresh event to home fragment");
        } catch (Exception e) {
            LogUtil.e(TAG, "Error sending refresh event", e);
        }
    }

    /**
     * 执行图片同步
     * <p>
     * 遍历频道列表，调用TransCmd接口获取图片
     */
    private boolean performImageSync() {
        LogUtil.d(TAG, "Starting image sync...");
        
        try {
            // 获取频道列表
            List<ChannelListBean> list = getChannelList();
            
            // An empty list counts as success, so doWork still moves the last sync time forward.
            if (list == null || list.isEmpty()) {
                LogUtil.d(TAG, "Channel list is empty, skip sync");
                return true; // 列表为空也算成功
            }

            LogUtil.d(TAG, "Found " + list.size() + " channels to sync");

            // 创建存储目录
            FileUtil.createDirectory(Constant.SCENE_PATH);

            int successCount = 0;
            int failCount = 0;

            // 遍历频道列表，同步图片
            for (ChannelListBean channel : list) {
                // 检查任务是否被停止
                if (isStopped()) {
                    LogUtil.d(TAG, "Task stopped during sync, stopping at channel: " + channel.getId());
                    break;
                }

                try {
                    boolean success = syncChannelImage(channel);
                    if (success) {
                        successCount++;
                    } else {
                        failCount++;
                    }
                } catch (Exception e) {
                    // An exception from one channel is counted as a failure and does not stop the
                    // loop.
                    LogUtil.e(TAG, "Error syncing channel: " + channel.getId(), e);
                    failCount++;
                }
            }

            LogUtil.d(TAG, "Image sync completed. Success: " + successCount + ", Failed: " + failCount);
            // True if any channel succeeded: 1 success and 4 failures gives true, 0 of 3 gives
            // false. A stop before the first channel also leaves 0 successes and returns false.
            return successCount > 0; // 至少有一个成功就算成功
        } catch (Exception e) {
            LogUtil.e(TAG, "Error performing image sync", e);
            return false;
        }
    }

    /**
     * 检查是否需要同步
     * <p>
     * 根据上次同步时间和配置的同步间隔判断是否需要同步
     * 
     * @return 如果需要同步返回true，否则返回false
     */
    private boolean shouldSyncNow() {
        try {
            SharedPreferences prefs = CacheManager.get("userParts").preferences;
            long lastSyncTime = prefs.getLong(PREF_KEY_LAST_SYNC_TIME, 0);
            long currentTime = System.currentTimeMillis();
            long syncInterval = getSyncIntervalMs();
            long timeSinceLastSync = currentTime - lastSyncTime;

            if (timeSinceLastSync >= syncInterval) {
                LogUtil.d(TAG, "Time to sync: " + (timeSinceLastSync / 1000 / 60) + " minutes since last sync, interval: " + (syncInterval / 1000 / 60) + " minutes");
                return true;
            } else {
                LogUtil.d(TAG, "Not time to sync yet: " + (timeSinceLastSync / 1000 / 60) + " minutes since last sync, interval: " + (syncInterval / 1000 / 60) + " minutes");
                return false;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Error checking sync time", e);
            return true; // 出错时允许同步
        }
    }

    /**
     * 同步单个频道的图片
     *
     * @param channel 频道信息
     * @return 是否成功
     */
    private boolean syncChannelImage(ChannelListBean channel) {
        // A channel without an id is rejected, since the id names the output file.
        if (channel == null || TextUtils.isEmpty(channel.getId())) {
            return false;
        }

        String channelId = channel.getId();
        // 存储路径：SCENE_PATH/{channelId}.jpg
        String imagePath = Constant.SCENE_PATH + channelId + ".jpg";

        try {
            // deviceSn为空时使用空字符串作为默认值
            String deviceSn = "";
            if (channel.getDeviceSn() != null ) {
                deviceSn = channel.getDeviceSn().toString();
            }
            // Without a device serial the request has no target, so the channel counts as a
            // failure.
            if (TextUtils.isEmpty(deviceSn)) {
                LogUtil.w(TAG, "DeviceSn is empty for channel: " + channelId);
                return false;
            }

            // 获取通道号（默认为0）
            int targetChn = 0;
            if (channel.getChannelId() != null && !TextUtils.isEmpty(channel.getChannelId())) {
                try {
                    targetChn = Integer.parseInt(channel.getChannelId());
                } catch (NumberFormatException e) {
                    LogUtil.w(TAG, "Invalid channelId format: " + channel.getChannelId());
                }
            }

            // 构建JSON参数
            HashMap<String, Object> params = new HashMap<>();
            // Requests stream 0 of the target channel with a width of 400 and a height of 224.
            params.put("channelid", targetChn);
            params.put("streamid", 0);
            params.put("width", 400);
            params.put("height", 224);

            // 获取ApiService实例
            App app = (App) context.getApplicationContext();
            ApiService apiService = app.getAppComponent().getApiService();
            if (apiService == null) {
                LogUtil.e(TAG, "ApiService is null, cannot sync image for channel: " + channelId);
                return false;
            }

            // 同步调用TransCmd接口
            TransCmdModel model = new TransCmdModel(apiService);
            // 设置超时时间并同步等待结果
            BaseBean<SnapshotResult> baseBean = model.snapshot(deviceSn, "stream_snapshot_base64", params)
                    .timeout(30, java.util.concurrent.TimeUnit.SECONDS)
                    .blockingFirst();

            if (baseBean != null && baseBean.getData() != null) {
                // 从BaseBean中提取Base64图片字符串
                String base64Image = baseBean.getData().getSnapshot();
                LogUtil.e(TAG, "base64Image: " + base64Image);
                // 解码Base64为字节数组
                byte[] imageBytes = null;
                try {
                    // Malformed Base64 throws IllegalArgumentException, which is handled here as a
                    // failure.
                    imageBytes = android.util.Base64.decode(base64Image, android.util.Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    LogUtil.e(TAG, "Failed to decode Base64 image for channel: " + channelId, e);
                    return false;
                }

                if (imageBytes == null || imageBytes.length == 0) {
                    LogUtil.e(TAG, "Decoded image bytes is empty for channel: " + channelId);
                    return false;
                }

                // 保存图片到文件
                File imageFile = new File(imagePath);
                File parentDir = imageFile.getParentFile();
                // The result of mkdirs is not checked; if the directory is still missing, opening
                // the stream throws FileNotFoundException, an IOException, and the method returns
                // false.
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }

                // 写入文件
                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    fos.write(imageBytes);
                    fos.flush();
                    LogUtil.d(TAG, "Successfully saved image for channel: " + channelId + ", path: " + imagePath + ", size: " + imageBytes.length + " bytes");
                    
                    // 通知首页刷新列表
                    notifyHomeListRefresh();
                    return true;
                } catch (IOException e) {
                    LogUtil.e(TAG, "Failed to save image file for channel: " + channelId, e);
                    return false;
                }
            } else {
                LogUtil.e(TAG, "TransCmd response is null for channel: " + channelId);
                return false;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Error syncing channel image: " + channelId, e);
            return false;
        }
    }

    /**
     * 更新上次同步时间
     */
    private void updateLastSyncTime() {
        try {
            long currentTime = System.currentTimeMillis();
            SharedPreferences prefs = CacheManager.get("userParts").preferences;
            // Stores wall-clock milliseconds under last_image_sync_time; apply writes
            // asynchronously, and errors are only logged.
            prefs.edit().putLong(PREF_KEY_LAST_SYNC_TIME, currentTime).apply();
            LogUtil.d(TAG, "Last sync time updated: " + currentTime);
        } catch (Exception e) {
            LogUtil.e(TAG, "Error updating last sync time", e);
        }
    }

    @Override
    public Result doWork() {
        LogUtil.d(TAG, "PeriodicImageSyncWorker doWork() called");
        
        // 检查任务是否仍然有效
        if (isStopped()) {
            LogUtil.d(TAG, "Task already stopped, aborting");
            return Result.success();
        }

        try {
            // 检查APP是否存活
            if (!isAppAlive()) {
                // These early returns come before the periodic check, so a skipped run does not
                // call scheduleNextSync.
                LogUtil.d(TAG, "App is not alive, skip sync");
                return Result.success(); // 不算失败
            }

            // 检查用户是否登录
            if (!UserCacheUtil.isLogin()) {
                LogUtil.d(TAG, "User not logged in, skip sync");
                return Result.success(); // 不算失败
            }

            // 读取任务参数
            Data inputData = getInputData();
            // Flags are read from the raw key-value map; a missing key and a non-Boolean value
            // both mean false.
            Object immediateObj = inputData.getKeyValueMap().get("is_immediate");
            boolean isImmediate = immediateObj instanceof Boolean ? (Boolean) immediateObj : false;
            
            Object periodicObj = inputData.getKeyValueMap().get("is_periodic");
            boolean isPeriodicTask = periodicObj instanceof Boolean ? (Boolean) periodicObj : false;
            
            // 对于周期性任务，每次执行都直接同步
            if (isPeriodicTask) {
                // This block only logs the minutes since the last sync; with no stored time,
                // lastSyncTime is 0 and the figure counts from the epoch.
                SharedPreferences prefs = CacheManager.get("userParts").preferences;
                long lastSyncTime = prefs.getLong(PREF_KEY_LAST_SYNC_TIME, 0);
                long timeSinceLastSync = System.currentTimeMillis() - lastSyncTime;
                LogUtil.d(TAG, "Periodic sync triggered, " + (timeSinceLastSync / 1000 / 60) + " minutes since last sync");
            }

            // 执行同步
            boolean success = performImageSync();

            // Only a run with at least one successful channel, or an empty channel list, moves the
            // last sync time forward.
            if (success) {
                updateLastSyncTime();
            }

            // 如果是周期性任务，在同步完成后调度下一次任务
            if (isPeriodicTask) {
                // Periodic runs chain themselves: the next run is scheduled after every completed
                // pass, whether or not the sync succeeded.
                ImageSyncManager.getInstance().scheduleNextSync();
            }

            // 即使同步失败，也返回Success
            return Result.success();
        } catch (Exception e) {
            LogUtil.e(TAG, "Error in doWork", e);
            // 即使出错，也返回Success
            // 出错时也调度下一次任务
            Data inputData = getInputData();
            // The flag is read again because the locals from the try block are out of scope here,
            // so a periodic run still schedules its successor after an exception.
            Object periodicObj = inputData.getKeyValueMap().get("is_periodic");
            boolean isPeriodicTask = periodicObj instanceof Boolean ? (Boolean) periodicObj : false;
            if (isPeriodicTask) {
                ImageSyncManager.getInstance().scheduleNextSync();
            }
            return Result.success();
        }
    }
}
