/*
 * Runs a once-per-second loop on an Android Handler that passes a running tick count to every
 * listener registered with SubscribeTimeManage. startTime posts the first message, each handled
 * message schedules the next, and the loop ends when a tick finds no listeners.
 */
package com.dratelor.saas.common.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * @类描述：定时管理
 */
public class TimeManage {
    public TimeManage() {
    }

    public static class SingletonHolder {
        public static final TimeManage instance = new TimeManage();

        private SingletonHolder() {
        }
    }

    public static TimeManage getInstance() {
        return TimeManage.SingletonHolder.instance;
    }

    private boolean isRuning = false;
    private long stratTime;
    private long endTime;
    private final long DELAY = 1000;
    private long count = 0;

    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            stratTime = System.currentTimeMillis();
            processSubscribe();
            endTime = System.currentTimeMillis();
            if (isRuning) {
                // The delay subtracts the time spent notifying listeners, so a 30 ms pass
                // schedules the next tick 970 ms later and ticks stay about one second apart.
                handleProgress.sendEmptyMessageDelayed(0, DELAY - (endTime - stratTime));
            }
        }
    };

    private void processSubscribe() {
        if (SubscribeTimeManage.getInstance().getSubscribeList().size() == 0) {
            // Resetting count means that after a restart the ticks are numbered from 1 again.
            count = 0;
            isRuning = false;
            Log.i("TimeManage", "没有订阅者，定时器自动关闭");
            return;
        } else {
            count++;
        }
        for (int i = 0; i < SubscribeTimeManage.getInstance().getSubscribeList().size(); i++) {
            SubscribeTimeManage.getInstance().getSubscribeList().get(i).oneSecond(count);
        }
    }

    public boolean isRuning() {
        return isRuning;
    }

    public void startTime() {
        if (!isRuning) {
            isRuning = true;
            handleProgress.sendEmptyMessage(0);
            Log.i("TimeManage", "定时器启动");
        }
    }
}
