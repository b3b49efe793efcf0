/*
 * Declares an empty View and model pair that adds nothing beyond BaseView.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.ui.widget.BaseView;

public interface CloudServiceContract {
    interface View extends BaseView {
    }

    interface ICloudServiceModel {
    }
}
