/*
 * An Rx Action whose run only calls OrderDetailActivity.runEmptyTask.
 */
package com.dratelor.saas.ui.activity;

import io.reactivex.functions.Action;

public final class OrderDetailCloseAction implements Action {
    @Override
    public void run() {
        OrderDetailActivity.runEmptyTask();
    }
}
