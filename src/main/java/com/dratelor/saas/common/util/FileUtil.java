package com.dratelor.saas.common.util;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

/**
 * File and folder operations on local storage.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * Creates the folder and its missing parents; true when it exists afterwards.
     */
    public static boolean createDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return createDirectory(new File(path));
    }

    public static boolean createDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            return true;
        }
        boolean made = dir.mkdirs();
        if (!made) {
            LogUtil.w(TAG, "createDirectory failed: " + dir.getAbsolutePath());
        }
        return dir.isDirectory();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteDirOrFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        deleteDirOrFile(new File(path));
    }

    public static void deleteDirOrFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirOrFile(child);
                }
            }
        }
        if (!file.delete()) {
            LogUtil.w(TAG, "delete failed: " + file.getAbsolutePath());
        }
    }

    /**
     * Deletes a single file; folders are left alone. True when the file is gone.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (!file.isFile()) {
            return false;
        }
        return file.delete();
    }

    /**
     * Renames (moves) oldPath to newPath; nothing happens when oldPath does not exist or newPath
     * is taken.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath) || oldPath.equals(newPath)) {
            return false;
        }
        File from = new File(oldPath);
        File to = new File(newPath);
        if (!from.exists() || to.exists()) {
            return false;
        }
        return from.renameTo(to);
    }

    /**
     * The file name without folder and extension: "/a/b/video_1.mp4" gives "video_1".
     */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = fileName;
        int slash = name.lastIndexOf(File.separatorChar);
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    /**
     * Free space of the external storage in MB.
     */
    public static long getSDFreeSize() {
        try {
            File path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            return sf.getAvailableBytes() / 1024 / 1024;
        } catch (Exception e) {
            LogUtil.e(TAG, "getSDFreeSize: " + e.getMessage());
            return 0;
        }
    }
}
