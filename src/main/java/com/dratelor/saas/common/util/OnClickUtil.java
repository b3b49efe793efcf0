/*
 * Throttles clicks with one shared timestamp. A call within the interval after the last accepted
 * call is reported as too fast. The timestamp is shared by every caller and all three overloads,
 * so a click on one view can block a click on another.
 */
package com.dratelor.saas.common.util;

/**
 * 忽略频繁点击
 */
public class OnClickUtil {

    /**
     * Holds the time of the last accepted call. Rejected calls leave it unchanged, so repeated
     * fast taps do not extend the window.
     */
    private static long lastTime = 0;
    private final static long INTERVAL = 500;

    public static boolean isTooFast() {

        long now = System.currentTimeMillis();
        long offset = now - lastTime;
        // An offset of zero or less, such as a second call in the same millisecond or a clock
        // moved backwards, is accepted and resets lastTime. For example, 300ms after an accepted
        // click gives true.
        if (0 < offset && offset < INTERVAL) {
            return true;
        }
        lastTime = now;
        return false;
    }

    public static boolean isTooFast(long interval) {

        long now = System.currentTimeMillis();
        long offset = now - lastTime;
        if (0 < offset && offset < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }

    public static boolean isTooFast(int interval) {

        long now = System.currentTimeMillis();
        long offset = now - lastTime;
        if (0 < offset && offset < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
