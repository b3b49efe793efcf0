/*
 * Wires the scene-list model and view into BasePresenter. It declares no requests of its own.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.SceneListContract;

import javax.inject.Inject;

/**
 * 场景列表的 Presenter
 */
public class SceneListPresenter extends BasePresenter<SceneListContract.ISceneListModel, SceneListContract.View> {

    @Inject
    public SceneListPresenter(SceneListContract.ISceneListModel model, SceneListContract.View view) {
        super(model, view);
    }
}
