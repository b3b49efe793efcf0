package com.dratelor.saas.interfaces;

/**
 * Receives the messages of a screen's own handler (what, arg1, arg2, obj of the Message).
 */
public interface IHandlerNotify {
    void onHandler(int what, int arg1, int arg2, Object obj);
}
