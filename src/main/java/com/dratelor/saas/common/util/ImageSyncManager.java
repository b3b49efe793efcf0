/*
 * Runs PeriodicImageSyncWorker through WorkManager. Every request is one-time and needs a
 * connected network. startPeriodicSync cancels the shared unique name, clears the stored last sync
 * time, then enqueues a run with no delay. scheduleNextSync enqueues a run under the same name
 * with a 10-minute delay. stopPeriodicSync cancels that name. triggerSyncNow uses a separate name,
 * so it never touches that chain. No periodic WorkManager request is built, so a later run happens
 * only when scheduleNextSync is called again. Each public action returns early when the single
 * instance failed to get a WorkManager.
 */
package com.dratelor.saas.common.util;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.dratelor.saas.App;
import com.dratelor.saas.service.PeriodicImageSyncWorker;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;


import cache.CacheManager;




/**
 * 图片同步管理器
 * 负责启动和管理图片同步任务
 * 使用单例模式统一管理
 */
public class ImageSyncManager {
    
    private static final String TAG = "ImageSyncManager";
    /**
     * Unique work name passed by startPeriodicSync, scheduleNextSync and stopPeriodicSync, so a
     * newer request under it replaces or cancels an older one.
     */
    private static final String WORK_NAME = "periodic_image_sync_work"; // 定期同步任务名称
    /**
     * Read only by getSyncIntervalMinutes. scheduleNextSync passes the literal 10 instead, so
     * changing this value does not change the real delay.
     */
    private static final long SYNC_INTERVAL_MINUTES = 10; // 定期同步间隔（10分钟）
    
    // 单例实例
    private static ImageSyncManager instance = null;
    // WorkManager实例，用于任务调度
    private WorkManager workManager;
    
    /**
     * 私有构造函数，初始化WorkManager
     */
    private ImageSyncManager() {
        // 获取应用上下文
        App application = App.getApplication();
        // workManager is assigned only here, so if the application is null at first construction,
        // it stays null for the life of the singleton. Every scheduling method then only logs and
        // returns.
        if (application != null) {
            // 获取WorkManager实例
            workManager = WorkManager.getInstance(application);
            LogUtil.d(TAG, "ImageSyncManager initialized, WorkManager: " + 
                    (workManager != null ? "available" : "null"));
        } else {
            LogUtil.e(TAG, "App.getApplication() returned null, cannot initialize WorkManager");
        }
    }
    
    /**
     * 清除最后同步时间（用于重启前清理，防止重启后时间连续计算）
     */
    private void clearLastSyncTime() {
        // The removal uses apply(), so it is written to storage asynchronously. Any exception is
        // logged and not rethrown, so startPeriodicSync and stopPeriodicSync carry on even if
        // clearing fails.
        try {
            // 清除最后同步时间，确保重启后重新计算时间（从0开始）
            CacheManager.getInstance("userParts").sharedPreferences.edit().remove("last_image_sync_time").apply();
            LogUtil.d(TAG, "Last sync time cleared");
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to clear last sync time", e);
        }
    }
    
    /**
     * 获取单例实例
     * @return ImageSyncManager实例
     */
    public static synchronized ImageSyncManager getInstance() {
        // The method is synchronized, so concurrent first calls still build only one instance and
        // one WorkManager lookup.
        if (instance == null) {
            instance = new ImageSyncManager();
        }
        return instance;
    }
    
    /**
     * 检查WorkManager是否可用（不查询任务的实际状态）
     * @return WorkManager可用时返回true，否则返回false
     */
    public boolean isTaskRunning() {
        // This reflects only whether WorkManager was obtained at construction. It is true even
        // when nothing is enqueued or running.
        return workManager != null;
    }
    
    /**
     * 重启定期同步任务
     * 停止当前任务并重新启动，重新从0开始计算时间
     */
    @Deprecated
    public void restartPeriodicSync() {
        // The sequence is: cancel without clearing, block the calling thread for 100 ms, then call
        // startPeriodicSync, which cancels again and clears the sync time itself.
        LogUtil.d(TAG, "restartPeriodicSync() called - stopping and restarting with reset timer");
        
        // 停止定期任务；同步时间由 startPeriodicSync 清除
        stopPeriodicSync(false); // false 表示此处不清除同步时间
        
        // 短暂延迟，确保任务已取消
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // 忽略中断异常
        }
        
        // 重新启动定期任务（启动时会清除同步时间，从0开始计算）
        startPeriodicSync();
    }
    
    /**
     * 调度下一次同步任务
     * 延迟10分钟后执行
     */
    public void scheduleNextSync() {
        // With no WorkManager nothing can be enqueued, so the call only logs.
        if (workManager == null) {
            LogUtil.e(TAG, "WorkManager is null, cannot schedule next sync");
            return;
        }

        try {
            LinkedHashSet triggers = new LinkedHashSet();
            Set contentUriTriggers;
            if (Build.VERSION.SDK_INT >= 24) {
                contentUriTriggers = CollectionsKt.toSet(triggers);
            } else {
                contentUriTriggers = SetsKt.emptySet();
            }

            // Because of the CONNECTED constraint, the worker waits past the 10-minute delay until
            // a network is available.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            HashMap map = new HashMap();
            // The "is_periodic" flag lets the worker tell this request from the "is_immediate" one
            // built by triggerSyncNow.
            map.put("is_periodic", true);
            Data inputData = new Data(map);
            Data.toByteArrayInternal(inputData);

            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PeriodicImageSyncWorker.class);
            builder.setConstraints(constraints);
            TimeUnit timeUnit = TimeUnit.MINUTES;
            builder.setInitialDelay(10L, timeUnit);

            // replicate internal overflow check
            long diff = Long.MAX_VALUE - System.currentTimeMillis();
            // The exception is thrown when the current time in milliseconds plus 10 minutes would
            // pass Long.MAX_VALUE. The catch below only logs it, so nothing is enqueued in that
            // case.
            if (diff <= timeUnit.toMillis(10L)) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }

            builder.setInputData(inputData);
            WorkRequest workRequest = builder.build();

            LogUtil.d(TAG, "Scheduling next sync in 10 minutes");
            // REPLACE cancels whatever is still pending or running under WORK_NAME. Calling this
            // twice therefore leaves one delayed run, not two.
            WorkManager wm = workManager;
            List workRequests = Collections.singletonList(workRequest);
            // Uses WORK_NAME and REPLACE, as startPeriodicSync does. This request and the
            // started one share the name that stopPeriodicSync cancels.
            wm.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, workRequests);
            LogUtil.d(TAG, "Next sync scheduled successfully");
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to schedule next sync", e);
        }
    }
    
    /**
     * 启动定期图片同步任务
     * 先取消旧任务，再立即执行一次
     * 简化逻辑：直接启动，不检查同步时间或间隔
     */
    public void startPeriodicSync() {
        LogUtil.d(TAG, "startPeriodicSync() called - will execute immediately, then every 10 minutes");
        
        // Returning here also skips clearing the sync time.
        if (workManager == null) {
            LogUtil.e(TAG, "WorkManager is null, cannot start sync task");
            return;
        }
        
        try {
            // 在重启前，先取消旧任务并清除同步时间，确保重启后重新计算时间（从0开始）
            // 这样，即使 WorkManager 中有旧任务，也会被取消，然后重新开始
            // Keep this order: the old name is handled first, the stored sync time second, and the
            // new request under the same WORK_NAME last.
            workManager.cancelUniqueWork(WORK_NAME);
            
            // 清除最后同步时间，确保重启后重新计算时间（从0开始）
            clearLastSyncTime();
            
            // 设置约束条件：需要网络连接
            LinkedHashSet triggers = new LinkedHashSet();
            Set contentUriTriggers;
            // contentUriTriggers is not passed to the Constraints builder, so only the network
            // constraint applies to this request.
            if (Build.VERSION.SDK_INT >= 24) {
                contentUriTriggers = CollectionsKt.toSet(triggers);
            } else {
                contentUriTriggers = SetsKt.emptySet();
            }

            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            HashMap<String, Object> map = new HashMap();
            map.put("is_periodic", true);
            Data inputData = new Data(map);
            Data.toByteArrayInternal(inputData);

            // No initial delay is set, so this run is eligible as soon as the network constraint
            // is met. Only scheduleNextSync adds the 10-minute wait.
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PeriodicImageSyncWorker.class);
            builder.setConstraints(constraints);

            builder.setInputData(inputData);

            WorkRequest workRequest = builder.build();
            LogUtil.d(TAG, "Enqueueing immediate sync task");
            
            // 使用 REPLACE 策略，确保任务总是重新启动
            WorkManager wm = workManager;
            List list = Collections.singletonList(workRequest);
            // REPLACE also drops a delayed request left by scheduleNextSync, so start always
            // begins with an immediate run.
            wm.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, list);
            LogUtil.d(TAG, "Periodic image sync task started successfully, immediate execution triggered");
        } catch (Exception e) {
            // The cancel and clear above may already have happened when an exception lands here.
            // In that case the old work is gone and no new request exists.
            LogUtil.e(TAG, "Failed to start periodic sync task", e);
        }
    }
    
    /**
     * 停止定期图片同步任务
     * @param clearSyncTime 是否同时清除最后同步时间
     */
    public void stopPeriodicSync(boolean clearSyncTime) {
        if (workManager == null) {
            LogUtil.e(TAG, "WorkManager is null, cannot stop sync task");
            return;
        }
        
        try {
            // 取消定期任务
            // Only WORK_NAME is passed here. The "immediate_image_sync_work" request from
            // triggerSyncNow is not named by this call.
            workManager.cancelUniqueWork(WORK_NAME);
            LogUtil.d(TAG, "Periodic image sync task stopped");
            
            // 如果需要，清除最后同步时间，确保下次启动时重新从0开始计算
            if (clearSyncTime) {
                clearLastSyncTime();
                LogUtil.d(TAG, "Last sync time cleared, next start will reset timer");
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to stop periodic sync task", e);
        }
    }
    
    /**
     * 立即触发一次图片同步
     */
    public void triggerSyncNow() {
        if (workManager == null) {
            LogUtil.e(TAG, "WorkManager is null, cannot trigger sync");
            return;
        }
        
        try {
            // 设置约束条件：需要网络连接
            LinkedHashSet triggers = new LinkedHashSet();
            Set contentUriTriggers;
            if (Build.VERSION.SDK_INT >= 24) {
                contentUriTriggers = CollectionsKt.toSet(triggers);
            } else {
                contentUriTriggers = SetsKt.emptySet();
            }

            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            HashMap map = new HashMap();
            // The "is_immediate" key, in place of "is_periodic", marks this as a one-off run for
            // the worker.
            map.put("is_immediate", true);
            Data inputData = new Data(map);
            Data.toByteArrayInternal(inputData);

            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PeriodicImageSyncWorker.class);
            builder.setConstraints(constraints);
            builder.setInputData(inputData);

            WorkRequest workRequest = builder.build();

            // 使用不同的任务名称，确保可以立即执行
            WorkManager wm = workManager;
            List list = Collections.singletonList(workRequest);
            // A name apart from WORK_NAME and a different policy (KEEP) keep this request off the
            // periodic name. startPeriodicSync and stopPeriodicSync never pass this name.
            wm.enqueueUniqueWork("immediate_image_sync_work", ExistingWorkPolicy.KEEP, list);
            LogUtil.d(TAG, "Immediate image sync task triggered");
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to trigger immediate sync task", e);
        }
    }
    
    /**
     * 停止定期图片同步任务
     * 默认不清除同步时间
     */
    public void stopPeriodicSync() {
        // Equivalent to stopPeriodicSync(false).
        stopPeriodicSync(false);
    }
    
    /**
     * 获取同步间隔（分钟）
     * @return 同步间隔分钟数
     */
    public static long getSyncIntervalMinutes() {
        // Returns the constant 10.
        return SYNC_INTERVAL_MINUTES;
    }
}
