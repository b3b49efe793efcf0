/*
 * Declares only empty view and model types for AP network setup, with no requests or callbacks.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.ui.widget.BaseView;

/**
 * 设备 AP 配网
 */
public interface ApConfigContract {

    interface View extends BaseView {
    }

    interface IApConfigModel {
    }
}
