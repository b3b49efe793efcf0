/*
 * Contract for screens that show or hide loading and report errors.
 */
package com.dratelor.saas.ui.widget;

public interface BaseView
{
    void showLoading();

    void dismissLoading();

    void showError(String s);
}
