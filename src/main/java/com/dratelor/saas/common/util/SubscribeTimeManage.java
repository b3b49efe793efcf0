/*
 * Keeps one shared list of listeners that TimeManage calls with a tick count each second;
 * registering a listener starts the timer if it is not running, and the timer stops itself once
 * the list is empty.
 */
package com.dratelor.saas.common.util;

import java.util.ArrayList;

public class SubscribeTimeManage {
    public static class SingletonHolder {
        public static final SubscribeTimeManage instance = new SubscribeTimeManage();

        private SingletonHolder() {
        }
    }

    public static SubscribeTimeManage getInstance() {
        return SubscribeTimeManage.SingletonHolder.instance;
    }

    private ArrayList<OnTimeListener> subscribeList = new ArrayList<>();

    public ArrayList<OnTimeListener> getSubscribeList() {
        return subscribeList;
    }

    public void register(OnTimeListener mOnTimeListener) {
        // A listener already in the list is ignored, so it is called at most once per tick.
        if (!subscribeList.contains(mOnTimeListener)) {
            subscribeList.add(mOnTimeListener);
            //只要有订阅就启动定时器
            if (!TimeManage.getInstance().isRuning()) {
                TimeManage.getInstance().startTime();
            }
        }
    }

    /**
     * Removing the last listener does not stop the timer here; the timer stops on its next tick
     * when it finds the list empty.
     */
    public void unregister(OnTimeListener mOnTimeListener) {
        if (subscribeList.contains(mOnTimeListener)) {
            subscribeList.remove(mOnTimeListener);
        }
    }

    public interface OnTimeListener {
        void oneSecond(long time);
    }
}
