/*
 * Exercises MediaLogUtil by writing sample entries and reporting the state of the log directory
 * and its files through LogUtil. runFullTest runs four steps in order: the initialisation check
 * (which calls initLogDir if no directory is found), the generic writes, the simulated PlayUtil
 * writes, and then the file listing. Each step catches its own exceptions, so a failure in one
 * step does not stop the steps after it. The three test steps return early when App.LogFlag is
 * off, and because LogUtil checks the same flag, their skip messages are never printed either.
 */
package com.dratelor.saas.common.util;

import com.dratelor.saas.App;

import java.io.File;
import java.util.Date;

/**
 * 媒体日志工具类测试
 * 用于验证MediaLogUtil是否正常工作
 */
public class MediaLogTestUtil {

    private static final String TAG = "MediaLogTestUtil";

    /**
     * 清理过期的测试日志文件
     */
    public static void cleanTestLogs() {
        try {
            // 清理过期日志
            MediaLogUtil.cleanExpiredLogs();

            // cleanExpiredLogs returns without doing anything if the log directory was never set
            // up, so this success message does not prove that any files were checked.
            LogUtil.d(TAG, "测试日志清理完成");
        } catch (Exception e) {
            LogUtil.e(TAG, "清理测试日志失败", e);
        }
    }

    /**
     * 获取媒体日志文件信息
     */
    public static void getMediaLogFilesInfo() {
        try {
            // getLogFiles returns an empty array instead of null, so reading length here cannot
            // hit a null array.
            File[] logFiles = MediaLogUtil.getLogFiles();

            LogUtil.d(TAG, "媒体日志文件数量: " + logFiles.length);

            // Files arrive sorted newest first by modification time, and the list includes any
            // file in the directory, not only media logs.
            for (File file : logFiles) {
                LogUtil.d(TAG, "日志文件: " + file.getName() +
                        ", 大小: " + file.length() + " bytes" +
                        ", 修改时间: " + new Date(file.lastModified()));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "获取媒体日志文件信息失败", e);
        }
    }

    /**
     * 运行完整的测试
     */
    public static void runFullTest() {
        LogUtil.d(TAG, "开始完整的MediaLogUtil测试...");

        // 1. 测试初始化
        testMediaLogUtilInitialization();

        // 2. 测试各种日志功能
        testMediaLogUtilFunctionality();

        // 3. 测试PlayUtil日志功能
        testPlayUtilLogging();

        // 4. 获取日志文件信息
        getMediaLogFilesInfo();

        LogUtil.d(TAG, "完整的MediaLogUtil测试完成");
    }

    /**
     * 测试MediaLogUtil的各种日志功能
     */
    public static void testMediaLogUtilFunctionality() {
        // MediaLogUtil would drop every write while the flag is off anyway, so skipping here only
        // avoids pointless calls.
        if (!App.LogFlag) {
            LogUtil.d(TAG, "日志功能已关闭，跳过功能测试");
            return;
        }

        try {
            LogUtil.d(TAG, "开始测试MediaLogUtil功能...");

            // 1. 测试通用媒体日志
            MediaLogUtil.saveMediaLog("INIT_TEST", "MediaLogUtil初始化测试");

            // 2. 测试PlayUtil方法日志
            MediaLogUtil.savePlayUtilLog("testMethod", "param1=value1;param2=value2");

            // 3. 测试连接日志
            MediaLogUtil.saveConnectionLog("testConnect", 123, "test_p2p_info", 0, 1, 123);

            // 4. 测试播放器操作日志
            MediaLogUtil.savePlayerOperationLog("testOperation", 123, "testParam=testValue");

            // 5. 测试错误日志
            MediaLogUtil.saveErrorLog("测试错误信息", new RuntimeException("测试异常"));

            LogUtil.d(TAG, "MediaLogUtil功能测试完成");

            // 检查日志目录
            String logDirPath = MediaLogUtil.getLogDirPath();
            // This can print null if the directory was removed or never created, because
            // getLogDirPath checks that the directory exists.
            LogUtil.d(TAG, "媒体日志目录: " + logDirPath);

        } catch (Exception e) {
            LogUtil.e(TAG, "MediaLogUtil功能测试失败", e);
        }
    }

    /**
     * 测试MediaLogUtil初始化状态
     */
    public static void testMediaLogUtilInitialization() {
        if (!App.LogFlag) {
            LogUtil.d(TAG, "日志功能已关闭，跳过初始化测试");
            return;
        }

        try {
            // 检查日志目录是否已初始化
            String logDirPath = MediaLogUtil.getLogDirPath();
            // A non-null path means logDir is set and the directory exists on disk.
            if (logDirPath != null) {
                LogUtil.d(TAG, "MediaLogUtil已初始化，日志目录: " + logDirPath);
            } else {
                LogUtil.w(TAG, "MediaLogUtil未初始化，尝试重新初始化");
                // 重新初始化
                MediaLogUtil.initLogDir(App.getApplication());
                // initLogDir returns nothing, so the path is read again to see whether it worked;
                // it stays null when Constant.LOG_MEDIA_PATH is empty or mkdirs failed.
                logDirPath = MediaLogUtil.getLogDirPath();
                if (logDirPath != null) {
                    LogUtil.d(TAG, "MediaLogUtil重新初始化成功，日志目录: " + logDirPath);
                } else {
                    LogUtil.e(TAG, "MediaLogUtil重新初始化失败");
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "测试MediaLogUtil初始化失败", e);
        }
    }

    /**
     * 测试PlayUtil日志功能
     */
    public static void testPlayUtilLogging() {
        if (!App.LogFlag) {
            LogUtil.d(TAG, "日志功能已关闭，跳过PlayUtil测试");
            return;
        }

        try {
            LogUtil.d(TAG, "开始测试PlayUtil日志存储...");

            // 模拟PlayUtil的各种操作
            MediaLogUtil.savePlayUtilLog("configLog", "log_path=/test/path;log_level=1");
            // Each call appends its own timestamped block to the current day's file, in the order
            // the calls are made here.
            MediaLogUtil.savePlayUtilLog("init", "initRes=0");
            MediaLogUtil.saveConnectionLog("connect", 1, "test_device_id", 0, 0, 1);
            MediaLogUtil.savePlayerOperationLog("show", 1, "width=1920;height=1080");
            // An empty details string is still written, because the block around it is never
            // empty.
            MediaLogUtil.savePlayerOperationLog("pause", 1, "");
            MediaLogUtil.savePlayerOperationLog("resume", 1, "");
            MediaLogUtil.savePlayerOperationLog("capture", 1, "deviceId=test_device;filePath=/test/capture.jpg");

            LogUtil.d(TAG, "PlayUtil日志存储测试完成");

        } catch (Exception e) {
            LogUtil.e(TAG, "PlayUtil日志存储测试失败", e);
        }
    }
}
