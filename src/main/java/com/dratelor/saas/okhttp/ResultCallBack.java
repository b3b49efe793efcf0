/*
 * Callback contract that delivers a single result string through onSuccess.
 */
package com.dratelor.saas.okhttp;

public interface ResultCallBack {
    void onSuccess(String res);
}
