package com.dratelor.saas.common.util;

import com.dratelor.saas.presenter.LogPresenter;

import javax.inject.Inject;

/**
 * Crash log reporting; LogComponent injects the presenter that sends log entries.
 */
public class AppCrashHandlerUtil {

    @Inject
    LogPresenter logPresenter;
}
