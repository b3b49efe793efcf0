/*
 * Declares a snapshot request for one device channel with a free-form options map. The view gets a
 * success callback without the result, or an error Throwable.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.SnapshotResult;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface TransCmdContract {
    interface View extends BaseView {
        void snapshotSuccess();

        void snapshotError(Throwable throwable);
    }

    interface ITransCmdModel {
        Observable<BaseBean<SnapshotResult>> snapshot(String deviceId, String channelId, HashMap<String, Object> options);
    }
}
