/*
 * Appends timestamped plain-text log entries to one file per day, inside a directory whose path
 * comes from Constant.LOG_API_PATH. saveApiRequestLog and saveErrorLog each format a multi-line
 * block and pass it to saveApiLog, which creates the shared static logDir on first use and then
 * appends. cleanExpiredLogs, getLogDirPath and getLogFiles never create the directory. Until
 * initLogDir or a save has run, they return early, return null, or return an empty array.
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
 * 文件日志工具类
 * 用于保存接口请求相关的日志到本地文件
 */
public class FileLogUtil {
    private static final String TAG = "FileLogUtil";
    private static final String LOG_DIR_NAME = "api_logs";
    private static final String LOG_FILE_PREFIX = "api_request_";
    private static final String LOG_FILE_SUFFIX = ".log";
    /**
     * Entry timestamps use this format; file names use the date-only format below, both in the
     * device's default locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Stays null until initLogDir sees a non-empty path, and it is shared by every method here.
     */
    private static File logDir;

    /**
     * 初始化日志目录
     *
     * @param context 应用上下文
     */
    public static void initLogDir(Context context) {
        try {
            // 使用Constant中定义的路径
            if (!TextUtils.isEmpty(Constant.LOG_API_PATH)) {
                logDir = new File(Constant.LOG_API_PATH);
            }

            // The result of mkdirs is only logged. If creation fails, the directory is still
            // missing, and saveApiLog's second existence check stops the write.
            if (logDir != null && !logDir.exists()) {
                boolean mkdirs = logDir.mkdirs();
                LogUtil.d(TAG, "创建日志目录: " + logDir.getAbsolutePath() + ", 结果: " + mkdirs);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "初始化日志目录失败", e);
        }
    }

    /**
     * 保存API请求日志到文件
     *
     * @param url            请求URL
     * @param headers        请求头
     * @param requestBody    请求body
     * @param responseBody   响应body
     * @param responseCode   响应状态码
     */
    public static void saveApiRequestLog(String url, String headers, String requestBody, String responseBody, int responseCode) {
        // Request logs need both isAgreeConstract and App.LogFlag, while error logs below need
        // only App.LogFlag.
        if (!UserCacheUtil.isAgreeConstract() || !App.LogFlag) {
            return;
        }

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("----------API Request Start----------\n");
        // A null argument is appended as the text "null", so the block is always complete.
        logBuilder.append("Request URL: ").append(url).append("\n");
        logBuilder.append("Request Headers: ").append(headers).append("\n");
        logBuilder.append("Request Body: ").append(requestBody).append("\n");
        logBuilder.append("Response Code: ").append(responseCode).append("\n");
        logBuilder.append("Response Body: ").append(responseBody).append("\n");
        logBuilder.append("----------API Request End------------\n");

        saveApiLog("API_REQUEST", logBuilder.toString());
    }

    /**
     * 保存错误日志到文件
     *
     * @param errorMsg 错误信息
     * @param exception 异常对象
     */
    public static void saveErrorLog(String errorMsg, Throwable exception) {
        if (!App.LogFlag) {
            return;
        }

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("----------Error Start----------\n");
        logBuilder.append("Error Message: ").append(errorMsg).append("\n");
        if (exception != null) {
            logBuilder.append("Exception: ").append(exception.getClass().getSimpleName()).append("\n");
            // getStackTraceString yields the full trace text, including any causes.
            logBuilder.append("Stack Trace: ").append(Log.getStackTraceString(exception)).append("\n");
        }
        logBuilder.append("----------Error End------------\n");

        saveApiLog("ERROR", logBuilder.toString());
    }

    /**
     * 通用API日志保存方法
     *
     * @param tag    日志标签
     * @param message 日志内容
     */
    public static void saveApiLog(String tag, String message) {
        // A null or empty message is dropped before any disk access.
        if (!App.LogFlag || TextUtils.isEmpty(message)) {
            return;
        }

        try {
            // 确保日志目录存在
            if (logDir == null || !logDir.exists()) {
                // Creates the directory on first use, so callers need not call initLogDir
                // beforehand.
                initLogDir(App.getApplication());
            }

            if (logDir == null || !logDir.exists()) {
                LogUtil.e(TAG, "日志目录不存在，无法保存日志");
                return;
            }

            // 生成日志文件名
            String today = FILE_DATE_FORMAT.format(new Date());
            // Gives "api_request_" plus eight date digits plus ".log", so all entries from one day
            // land in the same file.
            String fileName = LOG_FILE_PREFIX + today + LOG_FILE_SUFFIX;
            File logFile = new File(logDir, fileName);

            // 写入日志
            String timeStamp = DATE_FORMAT.format(new Date());
            // %n adds a line separator. Because the blocks built above already end in "\n",
            // consecutive entries end up separated by an empty line.
            String logEntry = String.format("[%s] [%s] %s%n", timeStamp, tag, message);

            FileWriter fileWriter = null;
            try {
                // The true flag opens in append mode, keeping earlier entries from the same day.
                fileWriter = new FileWriter(logFile, true);
                fileWriter.write(logEntry);
                fileWriter.flush();
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "关闭文件写入器失败", e);
                    }
                }
            }

        } catch (Exception e) {
            // Every failure is caught and logged, so logging never throws to the caller.
            LogUtil.e(TAG, "保存API日志失败", e);
        }
    }

    /**
     * 清理过期的日志文件（保留最近7天的日志）
     */
    public static void cleanExpiredLogs() {
        // Does not create the directory. If no save or init has happened yet, nothing is cleaned.
        if (logDir == null || !logDir.exists()) {
            return;
        }

        try {
            File[] files = logDir.listFiles();
            if (files == null) {
                return;
            }

            long currentTime = System.currentTimeMillis();
            // 7 × 24 × 60 × 60 = 604,800, and multiplying by 1000L in long arithmetic gives
            // 604,800,000 ms.
            long sevenDaysMillis = 7 * 24 * 60 * 60 * 1000L; // 7天的毫秒数

            for (File file : files) {
                // Only prefixed files are eligible. Age comes from the last-modified time, not the
                // date in the name, and a file must be strictly older than seven days.
                if (file.isFile() && file.getName().startsWith(LOG_FILE_PREFIX)) {
                    long lastModified = file.lastModified();
                    if (currentTime - lastModified > sevenDaysMillis) {
                        boolean deleted = file.delete();
                        LogUtil.d(TAG, "删除过期日志文件: " + file.getName() + ", 结果: " + deleted);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "清理过期日志失败", e);
        }
    }

    /**
     * 获取日志目录路径
     *
     * @return 日志目录路径
     */
    public static String getLogDirPath() {
        // Returns null both before initialization and when the directory has been removed.
        if (logDir != null && logDir.exists()) {
            return logDir.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取所有日志文件
     *
     * @return 日志文件数组
     */
    public static File[] getLogFiles() {
        if (logDir == null || !logDir.exists()) {
            return new File[0];
        }
        // listFiles returns null on an I/O error. It also returns every entry in the directory,
        // not just prefixed log files.
        File[] files = logDir.listFiles();
        if (files == null) {
            return new File[0];
        }
        // 按时间倒序，最新在前
        Arrays.sort(files, FileLogUtil::compareByLastModified);
        return files;
    }

    // 按文件最后修改时间倒序比较，最新在前
    static int compareByLastModified(File f1, File f2) {
        // Arguments are swapped so the larger modification time sorts first, and Long.compare
        // avoids the overflow that subtracting longs could cause.
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
