/*
 * Declares only empty view and model types for the alarm detail screen, with no requests or
 * callbacks.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.ui.widget.BaseView;

/**
 * 报警消息详情
 */
public interface AlarmMessageDetailContract {

    interface View extends BaseView {
    }

    interface IAlarmMessageDetailModel {
    }
}
