package com.dratelor.saas.interfaces;

/**
 * Receives the player's and device SDK's notifications, passed on by App to the current screen.
 */
public interface IHandlerLikeNotify {
    void onNotify(int what, int arg1, int arg2, Object obj);
}
