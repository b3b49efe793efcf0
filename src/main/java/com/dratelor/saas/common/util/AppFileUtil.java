/*
 * Manages the app's folders on disk. It creates log, capture, video, download and cache
 * directories at paths taken from Constant, saves bitmaps, and moves log folders between shown and
 * hidden locations. creatAllFolder also decides which log paths the Constant fields point at and
 * fills cacheFileList. getCacheFileSize and clearCacheFileSize only walk that list, so before
 * creatAllFolder runs they report 0 and delete nothing. showLogFile renames the folders and
 * rewrites the same Constant fields, so the two methods share that static state. getMobileInfo is
 * independent and formats device build properties as text.
 */
package com.dratelor.saas.common.util;

import android.graphics.Bitmap;
import android.os.Build;

import com.dratelor.saas.common.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class AppFileUtil {
    public static final String TAG = "AppFileUtil";

    /**
     * Filled only by creatAllFolder; the two cache methods read it in insertion order.
     */
    public static ArrayList<String> cacheFileList = new ArrayList<>();

    /**
     * 创建日志，截屏，录像缓存目录
     */
    public static void creatAllFolder() {
        //app data folder
        File rootFile = new File(Constant.APP_PATH);
        if (!rootFile.exists()) {
            LogUtil.e(TAG, "根目录不存在，创建,rootFile=" + rootFile.getAbsolutePath());
            boolean rootFileCreatResult = rootFile.mkdirs();
            LogUtil.e(TAG, "根目录不存在，创建result=" + rootFileCreatResult);
        }

        //log file
        if (!Constant.IS_RELEASE) {
            //测试版本显示日志相关文件夹
            Constant.LOG_PATH = Constant.LOG_PATH_SHOW;
            Constant.LOG_CLOUD_PATH = Constant.LOG_CLOUD_PATH_SHOW;
            Constant.LOG_PUSH_PATH = Constant.LOG_PUSH_PATH_SHOW;
            LogUtil.e(TAG, "debug version show cache folders");
        } else {
            //正式版本隐藏日志相关文件夹
            Constant.LOG_PATH = Constant.LOG_PATH_DISMISS;
            Constant.LOG_CLOUD_PATH = Constant.LOG_CLOUD_PATH_DISMISS;
            Constant.LOG_PUSH_PATH = Constant.LOG_PUSH_PATH_DISMISS;
            LogUtil.e(TAG, "debug version dismiss cache folders");
        }
        //log files root
        FileUtil.createDirectory(Constant.LOG_PATH);
        //云台日志文件夹
        FileUtil.createDirectory(Constant.LOG_CLOUD_PATH);
        //push setup log folder
        FileUtil.createDirectory(Constant.LOG_PUSH_PATH);

        // Captures and videos go into a per-user subfolder built by plain concatenation. For
        // example, if getPhone returns "abc", captures land in CAPTURE_PATH + "abc" + separator.
        String phoneNumberDir = UserCacheUtil.getPhone() + File.separator;

        //capture file
        String captureDstr = Constant.CAPTURE_PATH + phoneNumberDir;
        FileUtil.createDirectory(captureDstr);

        //video file
        String videoDstr = Constant.VIDEO_PATH + phoneNumberDir;
        FileUtil.createDirectory(videoDstr);

        FileUtil.createDirectory(Constant.DOWNLOAD_VIDEO_PATH);
        FileUtil.createDirectory(Constant.DOWNLOAD_IMAGE_PATH);

        FileUtil.createDirectory(Constant.BEAUTY_PATH);

        FileUtil.createDirectory(Constant.BBSIMG_PATH);
        FileUtil.createDirectory(Constant.HEAD_PATH);
        //欢迎页的图片文件夹
        FileUtil.createDirectory(Constant.WELCOME_IMG_PATH);
        //设备性能 云录相 截屏 语音缓存目录
        FileUtil.createDirectory(Constant.SCENE_PATH);
        FileUtil.createDirectory(Constant.CLOUD_VIDEO_PATH);
        FileUtil.createDirectory(Constant.CLOUD_IMAGE_PATH);
        FileUtil.createDirectory(Constant.AVATAR_PATH);
        FileUtil.createDirectory(Constant.RECORD_SOUND_PATH);

        // Only these four folders count as clearable cache; logs, downloads, captures and videos
        // are left out.
        cacheFileList.add(Constant.SCENE_PATH);
        cacheFileList.add(Constant.CLOUD_VIDEO_PATH);
        cacheFileList.add(Constant.CLOUD_IMAGE_PATH);
        cacheFileList.add(Constant.RECORD_SOUND_PATH);
    }

    public static boolean saveImage(String path, String name, Bitmap bitmap) {
        // Flag 0 selects PNG output.
        return saveImage(path, name, bitmap, 0);
    }

    /**
     * 保存图片到文件夹
     *
     * @param path
     * @param name
     */
    public static boolean saveImage(String path, String name, Bitmap bitmap, int flag) {
        // Flag 1 picks JPEG; any other value, including 0, picks PNG. The file path is path + name
        // + suffix with no separator added, so path must end with one. For example, "/x/" with "a"
        // and flag 0 gives "/x/a.png".
        String suffix = flag == 1 ? ".jpg" : ".png";
        try {
            String capturePath = path;
            FileUtil.createDirectory(new File(capturePath));

            File file = new File(capturePath + name + suffix);
            // createNewFile returns false if the file already exists; the output stream then
            // overwrites it.
            file.createNewFile();
            FileOutputStream outStream = new FileOutputStream(file);
            bitmap.compress(flag == 1 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 显示或隐藏日志文件夹
     *
     * @param debug :true显示，false隐藏
     */
    public static void showLogFile(boolean debug) {
        // The current folders are renamed first, and then the Constant fields are pointed at the
        // new names so later log writes follow the moved folders.
        if (debug) {
            String src = Constant.LOG_PATH;
            String des = Constant.LOG_PATH_SHOW;
            FileUtil.renameFile(src, des);

            String jysrc = Constant.LOG_CLOUD_PATH;
            String jydes = Constant.LOG_CLOUD_PATH_SHOW;
            FileUtil.renameFile(jysrc, jydes);

            FileUtil.renameFile(Constant.LOG_PUSH_PATH, Constant.LOG_PUSH_PATH_SHOW);
            Constant.LOG_PATH = des;
            Constant.LOG_CLOUD_PATH = jydes;
            Constant.LOG_PUSH_PATH = Constant.LOG_PUSH_PATH_SHOW;
        } else {
            String src = Constant.LOG_PATH;
            String des = Constant.LOG_PATH_DISMISS;
            FileUtil.renameFile(src, des);

            String jysrc = Constant.LOG_CLOUD_PATH;
            String jydes = Constant.LOG_CLOUD_PATH_DISMISS;
            FileUtil.renameFile(jysrc, jydes);

            FileUtil.renameFile(Constant.LOG_PUSH_PATH, Constant.LOG_PUSH_PATH_DISMISS);
            Constant.LOG_PATH = des;
            Constant.LOG_CLOUD_PATH = jydes;
            Constant.LOG_PUSH_PATH = Constant.LOG_PUSH_PATH_DISMISS;
        }
    }

    /**
     * 获取缓存文件大小
     */
    public static int getCacheFileSize() {
        // Each listed folder is walked twice: once for the log line and once for the running
        // total.
        int fileSize = 0;
        if (cacheFileList != null && cacheFileList.size() != 0) {
            int length = cacheFileList.size();
            for (int i = 0; i < length; i++) {
                File tempFile = new File(cacheFileList.get(i));
                LogUtil.e("cachefilesize", "fileName=" + cacheFileList.get(i) + ";singleSize=" + getFileSize(tempFile));
                fileSize += getFileSize(tempFile);
            }
        }
        LogUtil.e("cachefilesize", "fileSize=" + fileSize);
        return fileSize;
    }

    //递归求取目录文件大小
    public static long getFileSize(File f) {
        long size = 0;
        if (!f.exists()) {
            return size;
        }
        if (f.isFile()) {
            size = f.length();
        } else {
            File[] flist = f.listFiles();
            if (flist == null) {
                return size;
            }
            if (flist.length == 0) {
                return size;
            }
            for (int i = 0; i < flist.length; i++) {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 清理缓存文件
     */
    public static void clearCacheFileSize() {
        // Nothing is deleted until creatAllFolder has filled the list.
        if (cacheFileList == null || cacheFileList.size() == 0) {
            return;
        }
        int length = cacheFileList.size();
        for (int i = 0; i < length; i++) {
            File file = new File(cacheFileList.get(i));
            FileUtil.deleteDirOrFile(file);
        }
    }


    /**
     * 获取手机设备信息
     *
     * @return 设备信息
     */
    public static String getMobileInfo() {
        // Each property becomes one "KEY: value" line ending in a newline.
        StringBuilder mobileInfoSB = new StringBuilder();
        mobileInfoSB.append("Product: " + Build.PRODUCT + "\n");
        mobileInfoSB.append("CPU_ABI: " + Build.CPU_ABI + "\n");
        mobileInfoSB.append("TAGS: " + Build.TAGS + "\n");
        mobileInfoSB.append("VERSION_CODES.BASE: " + Build.VERSION_CODES.BASE + "\n");
        mobileInfoSB.append("MODEL: " + Build.MODEL + "\n");
        mobileInfoSB.append("SDK: " + Build.VERSION.SDK + "\n");
        mobileInfoSB.append("VERSION.RELEASE: " + Build.VERSION.RELEASE + "\n");
        mobileInfoSB.append("DEVICE: " + Build.DEVICE + "\n");
        mobileInfoSB.append("DISPLAY: " + Build.DISPLAY + "\n");
        mobileInfoSB.append("BRAND: " + Build.BRAND + "\n");
        mobileInfoSB.append("BOARD: " + Build.BOARD + "\n");
        mobileInfoSB.append("FINGERPRINT: " + Build.FINGERPRINT + "\n");
        mobileInfoSB.append("ID: " + Build.ID + "\n");
        mobileInfoSB.append("MANUFACTURER: " + Build.MANUFACTURER + "\n");
        mobileInfoSB.append("USER: " + Build.USER + "\n");
        return mobileInfoSB.toString();
    }
}
