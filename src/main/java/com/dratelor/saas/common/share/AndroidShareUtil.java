/*
 * Shares either a local media file or a text link through the system share sheet. Each public
 * method checks its input, builds an ACTION_SEND intent and passes it to start, which wraps it in
 * a chooser and only logs when no app can take it.
 */
package com.dratelor.saas.common.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dratelor.saas.common.util.LogUtil;

import java.io.File;

/**
 * Shares captures, recordings and links through the system's share sheet.
 */
public class AndroidShareUtil {

    private static final String TAG = "AndroidShareUtil";
    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when no provider with this
     * authority covers the file's directory.
     */
    private static final String AUTHORITY = "com.dratelor.chunnian.provider";

    /**
     * Shares a local image (.jpg, .png, ...) or video (.mp4) file.
     */
    public static void shareImageOrVideo(Activity activity, String path) {
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            LogUtil.w(TAG, "shareImageOrVideo: no file " + path);
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        String lower = path.toLowerCase();
        String type = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".avi") ? "video/*" : "image/*";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this read grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent);
    }

    /**
     * Shares a link as text, with title as the subject.
     */
    public static void shareUrl(Activity activity, String title, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, url);
        start(activity, intent);
    }

    private static void start(Activity activity, Intent intent) {
        try {
            // A null title leaves the chooser's heading to the system.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            LogUtil.w(TAG, "no app to share with: " + e.getMessage());
        }
    }
}
