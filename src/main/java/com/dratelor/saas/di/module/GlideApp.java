package com.dratelor.saas.di.module;

import bitmap.HardwareBitmapState;

import util.MainThreadCheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points over Glide. Most delegate directly, and every with() casts the request
 * manager to GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @SuppressLint({"VisibleForTests"})
    public static void enableHardwareBitmaps() {
        HardwareBitmapState state = HardwareBitmapState.getInstance();
        // Must run on the main thread. The flag is set only after this check passes.
        MainThreadCheck.assertMainThread();
        state.hardwareBitmapsAllowed.set(true);
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context) {
        // "image_manager_disk_cache" is Glide's default disk cache directory name.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    public static void init(Glide glide) {
        // Locking on Glide.class makes tear-down and replacement of the singleton one step for
        // other code using the same lock.
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }

            Glide.glide = glide;
        }
    }

    @SuppressLint({"VisibleForTests"})
    public static void init(Context context, GlideBuilder builder) {
        // The generated module is looked up before the lock. Only tear-down and initialization run
        // while holding it.
        GeneratedAppGlideModule appGlideModule = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }

            Glide.initializeGlide(context, builder, appGlideModule);
        }
    }

    @SuppressLint({"VisibleForTests"})
    public static void tearDown() {
        Glide.tearDown();
    }

    public static GlideRequests with(Context context) {
        // Throws ClassCastException unless Glide is configured to produce GlideRequests instances.
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        // Goes through the retriever with the activity itself rather than Glide.with.
        return (GlideRequests) Glide.getRetriever(activity).get(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) Glide.getRetriever(fragment.getActivity()).get(fragment);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.getRetriever(fragment.getContext()).get(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
