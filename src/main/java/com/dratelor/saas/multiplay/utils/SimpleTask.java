package com.dratelor.saas.multiplay.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A unit of work: doInBackground runs on a worker of SimpleThreadPool, then onFinish runs on the
 * main thread with whether the task was cancelled meanwhile.
 */
public abstract class SimpleTask implements Runnable {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private volatile boolean mCanceled;
    private volatile Thread mWorker;

    public abstract void doInBackground();

    public abstract void onFinish(boolean canceled);

    /**
     * Marks the task cancelled and interrupts its worker if it is running. onFinish still runs,
     * with canceled true.
     */
    public void cancel() {
        mCanceled = true;
        Thread worker = mWorker;
        if (worker != null) {
            worker.interrupt();
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    @Override
    public final void run() {
        mWorker = Thread.currentThread();
        try {
            if (!mCanceled) {
                doInBackground();
            }
        } finally {
            mWorker = null;
            // Clears an interrupt left by cancel so the pooled thread starts clean.
            Thread.interrupted();
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFinish(mCanceled);
                }
            });
        }
    }

    /**
     * Hands the task to SimpleThreadPool after delayMillis.
     */
    public static void postDelay(SimpleTask task, int delayMillis) {
        if (task != null) {
            sMainHandler.postDelayed(task.mStarter, delayMillis);
        }
    }

    /**
     * Drops a start still waiting from postDelay. A task already started is not stopped; use cancel.
     */
    public static void removeCallbacks(SimpleTask task) {
        if (task != null) {
            sMainHandler.removeCallbacks(task.mStarter);
        }
    }

    private final Runnable mStarter = new Runnable() {
        @Override
        public void run() {
            SimpleThreadPool.execute(SimpleTask.this);
        }
    };
}
