/*
 * Scene-list contract: the view only inherits BaseView, the model declares nothing.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.ui.widget.BaseView;

/**
 * 场景列表
 */
public interface SceneListContract {

    interface View extends BaseView {
    }

    interface ISceneListModel {
    }
}
