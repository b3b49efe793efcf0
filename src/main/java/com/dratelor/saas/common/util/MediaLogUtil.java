/*
 * Appends timestamped, tagged text blocks to one file per day in a directory taken from
 * Constant.LOG_MEDIA_PATH, and every write is gated by App.LogFlag. The specialised save methods
 * build multi-line blocks and all pass them to saveMediaLog, which creates the directory on
 * demand, picks the file name from the current date and opens the file in append mode for each
 * entry. The static logDir and the two static date formats are shared by all methods.
 * cleanExpiredLogs deletes prefixed files whose modification time is more than seven days old,
 * while getLogDirPath and getLogFiles report the current state.
 */
package com.dratelor.saas.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dratelor.saas.App;
import com.dratelor.saas.common.Constant;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 媒体播放日志记录工具类
 * 每次保存日志自动写入对应日期的日志文件
 */
public class MediaLogUtil {
    
    private static final String TAG = "MediaLogUtil";
    private static final String LOG_FILE_PREFIX = "media_play_";
    private static final String LOG_FILE_SUFFIX = ".log";
    private static final String LOG_DIR_NAME = "media_logs";
    
    // 日志文件目录
    private static File logDir;
    
    // 日期格式
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    /**
     * Together with the prefix and suffix, this gives file names of the form
     * media_play_<yyyyMMdd>.log, so all entries from one local calendar day share a file.
     */
    private static SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * 初始化日志目录
     */
    public static void initLogDir(Context context) {
        // Any exception is logged and swallowed, which leaves logDir as it was before the call.
        try {
            // 使用 Constant 定义的媒体日志路径
            if (!TextUtils.isEmpty(Constant.LOG_MEDIA_PATH)) {
                // When LOG_MEDIA_PATH is empty, logDir keeps its previous value, which is null on
                // the first call, and callers then find no directory.
                logDir = new File(Constant.LOG_MEDIA_PATH);
            }

            if (logDir != null && !logDir.exists()) {
                // mkdirs also creates missing parent directories; a false result is only logged,
                // and callers find out through the exists checks that follow.
                boolean created = logDir.mkdirs();
                LogUtil.d(TAG, "创建媒体日志目录: " + logDir.getAbsolutePath() + ", 结果: " + created);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "初始化媒体日志目录失败", e);
        }
    }
    
    /**
     * 保存媒体日志（自动写入对应日期的日志文件）
     * @param tag 标签
     * @param content 日志内容
     */
    public static void saveMediaLog(String tag, String content) {
        // Null or empty content is dropped silently, as is everything while App.LogFlag is false.
        if (!App.LogFlag || TextUtils.isEmpty(content)) {
            return;
        }
        
        try {
            // 确保日志目录存在
            if (logDir == null || !logDir.exists()) {
                initLogDir(App.getApplication());
            }
            
            // Checked a second time because initLogDir can return without creating anything.
            if (logDir == null || !logDir.exists()) {
                LogUtil.e(TAG, "媒体日志目录不存在，无法保存日志");
                return;
            }
            
            // 获取当前日期的日志文件
            String fileName = LOG_FILE_PREFIX + fileDateFormat.format(new Date()) + LOG_FILE_SUFFIX;
            // The date is read here and read again for the timestamp, so an entry written right at
            // midnight can land in one day's file while carrying the next day's time.
            File logFile = new File(logDir, fileName);
            
            // 格式化日志内容
            String timestamp = dateFormat.format(new Date());
            // %n adds the platform line separator. Block contents already end with a newline, so
            // each block is followed by a blank line, and only its first line carries the
            // "[timestamp] [tag]" prefix.
            String logEntry = String.format("[%s] [%s] %s%n", timestamp, tag, content);
            
            // 写入日志文件
            FileWriter writer = null;
            try {
                // The second argument opens the file in append mode, so entries from the same day
                // build up instead of overwriting each other.
                writer = new FileWriter(logFile, true);
                writer.write(logEntry);
                writer.flush();
            } finally {
                if (writer != null) {
                    try {
                        // A failure to close is logged but not rethrown, so the caller still
                        // treats the entry as saved.
                        writer.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "关闭文件写入器失败", e);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "保存媒体日志失败", e);
        }
    }
    
    /**
     * 保存PlayUtil方法日志
     * @param methodName 方法名
     * @param params 方法参数
     */
    public static void savePlayUtilLog(String methodName, String params) {
        // Checked before building the string, so no concatenation work is done while logging is
        // off.
        if (!App.LogFlag) return;
        
        // This block is never empty, so it always passes saveMediaLog's empty check, and a null
        // params value appears as "null".
        String content = "----------PlayUtil Method Start----------\n" +
                        "Method: " + methodName + "\n" +
                        "Parameters: " + params + "\n" +
                        "----------PlayUtil Method End------------\n";
        saveMediaLog("PLAY_UTIL", content);
    }
    
    /**
     * 保存播放器操作日志
     * @param operation 操作类型
     * @param playerId 播放器ID
     * @param details 详细信息
     */
    public static void savePlayerOperationLog(String operation, int playerId, String details) {
        if (!App.LogFlag) return;
        
        // The operation is labelled "Method:" in the file, the same label used by the PlayUtil
        // method blocks.
        String content = "----------PlayUtil Operation Start----------\n" +
                        "Method: " + operation + "\n" +
                        "PlayerId: " + playerId + "\n" +
                        "Parameters: " + details + "\n" +
                        "----------PlayUtil Operation End------------\n";
        saveMediaLog("PLAY_OPERATION", content);
    }
    
    /**
     * 保存连接相关日志
     * @param connectType 连接类型
     * @param playerId 播放器ID
     * @param p2pInfo P2P信息
     * @param channel 通道
     * @param streamIndex 码流类型
     * @param result 结果
     */
    public static void saveConnectionLog(String connectType, int playerId, String p2pInfo, int channel, int streamIndex, int result) {
        if (!App.LogFlag) return;
        
        // Every argument goes in as written; the numbers are printed as plain decimal values with
        // no mapping to names.
        String content = "----------PlayUtil Connection Start----------\n" +
                        "Method: " + connectType + "\n" +
                        "PlayerId: " + playerId + "\n" +
                        "P2P Info: " + p2pInfo + "\n" +
                        "Channel: " + channel + "\n" +
                        "Stream Index: " + streamIndex + "\n" +
                        "Result: " + result + "\n" +
                        "----------PlayUtil Connection End------------\n";
        saveMediaLog("PLAY_CONNECTION", content);
    }
    
    /**
     * 保存错误日志
     * @param errorMsg 错误信息
     * @param throwable 异常
     */
    public static void saveErrorLog(String errorMsg, Throwable throwable) {
        if (!App.LogFlag) return;

        StringBuilder content = new StringBuilder();
        content.append("----------Media Error Start----------\n");
        content.append("Error Message: ").append(errorMsg).append("\n");
        // With a null throwable the block holds only the message and the start and end markers.
        if (throwable != null) {
            content.append("Exception: ").append(throwable.getClass().getSimpleName()).append("\n");
            content.append("Stack Trace: ").append(Log.getStackTraceString(throwable)).append("\n");
        }
        content.append("----------Media Error End------------\n");

        saveMediaLog("MEDIA_ERROR", content.toString());
    }

    /**
     * 清理过期的日志文件，只保留最近7天的日志
     */
    public static void cleanExpiredLogs() {
        // This method never initialises the directory itself, so before the first save or
        // initLogDir call it does nothing.
        if (logDir == null || !logDir.exists()) {
            return;
        }
        
        try {
            File[] logFiles = logDir.listFiles();
            if (logFiles == null) {
                return;
            }
            
            // 计算7天前的时间戳
            long sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L);
            
            for (File logFile : logFiles) {
                // Only regular files starting with media_play_ are considered, and the .log suffix
                // is not checked. The cutoff is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms before
                // now.
                if (logFile.isFile() && logFile.getName().startsWith(LOG_FILE_PREFIX)) {
                    // 检查文件最后修改时间
                    if (logFile.lastModified() < sevenDaysAgo) {
                        // Age comes from the last write time, so a day's file is deleted seven
                        // days after its last appended entry, not seven days after the date in its
                        // name.
                        boolean deleted = logFile.delete();
                        LogUtil.d(TAG, "删除过期媒体日志文件: " + logFile.getName() + ", 结果: " + deleted);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "清理过期媒体日志失败", e);
        }
    }
    /**
     * 获取日志目录路径，用于验证
     */
    public static String getLogDirPath() {
        // Returns null both when no directory is set and when the directory has been deleted from
        // disk.
        if (logDir != null && logDir.exists()) {
            return logDir.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取所有日志文件
     */
    public static File[] getLogFiles() {
        if (logDir != null && logDir.exists()) {
            // Every entry in the directory is returned, including subdirectories and files without
            // the media_play_ prefix.
            File[] files = logDir.listFiles();
            if (files != null) {
                // 按最后修改时间倒序排列（最新的文件在前面）
                Arrays.sort(files, (file, other) -> Long.compare(other.lastModified(), file.lastModified()));
                return files;
            }
        }
        // An empty array is returned instead of null, so callers can iterate over the result
        // directly.
        return new File[0];
    }

    // 按文件最后修改时间倒序比较，最新在前
    static int compareByLastModifiedDesc(File file, File other) {
        // This orders files the same way as the sort in getLogFiles. For example, a file modified
        // at 2000 compared with one modified at 1000 gives Long.compare(1000, 2000) = -1, so the
        // newer file comes first.
        return Long.compare(other.lastModified(), file.lastModified());
    }
}
