/*
 * Callback interface with one no-argument method for landscape and one for portrait.
 */
package com.dratelor.saas.multiplay.ui;

public interface OnClickOrientationListener {
    void landscape();

    void portrait();

}
