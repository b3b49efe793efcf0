/*
 * Presenter pairing a log model with a log view, built by Dagger through its injectable
 * constructor, which passes both to BasePresenter.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.LogContract;

import javax.inject.Inject;

public class LogPresenter extends BasePresenter<LogContract.ILogModel,LogContract.LogView> {

    @Inject
    public LogPresenter(LogContract.ILogModel model, LogContract.LogView view) {
        super(model, view);
    }

    public void addLog(String name){
    }
}
