/*
 * Single-method callback that hands a file path string to its receiver.
 */
package com.dratelor.saas.ui.widget.popup.callback;

public interface CaptureFileLookCallback {
    void onLook(String path);
}
