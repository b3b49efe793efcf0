/*
 * Fetches the cloud storage list, and payment info for a given uuid, capacity and validity window,
 * passing each result to its view. Both calls use RxHttpReponseCompat.compatResult for the typed
 * payload and a ProgressSubcriber bound to the context and view. Only success is overridden, so
 * errors fall to ProgressSubcriber's default onError.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CloudPayInfoBean;
import com.dratelor.saas.data.bean.CloudStorageBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CloudListContract;

import java.util.List;

import javax.inject.Inject;

public class CloudListPresenter extends BasePresenter<CloudListContract.ICloudListModel, CloudListContract.View> {

    @Inject
    public CloudListPresenter(CloudListContract.ICloudListModel model, CloudListContract.View view) {
        super(model, view);
    }

    public void getCloudList() {
        mModel.getCloudList()
                .compose(RxHttpReponseCompat.<List<CloudStorageBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<CloudStorageBean>>(mContext, mView) {
                    @Override
                    public void onNext(List<CloudStorageBean> cloudStorageBeans) {
                        // When hasView() fails, the list is discarded and no view method runs.
                        if (hasView()) {
                            mView.getCloudListSuccess(cloudStorageBeans);
                        }
                    }
                });
    }

    /**
     * uuid, capacity, validTime and invalidTime are forwarded to the model as given. Nothing here
     * checks that capacity is positive or that the two times are in order.
     */
    public void getCloudPayInfo(String uuid, int capacity, String validTime, String invalidTime) {
        mModel.getCloudPayInfo(uuid, capacity, validTime, invalidTime)
                .compose(RxHttpReponseCompat.<CloudPayInfoBean>compatResult())
                .subscribe(new ProgressSubcriber<CloudPayInfoBean>(mContext, mView) {
                    @Override
                    public void onNext(CloudPayInfoBean bean) {
                        if (hasView()) {
                            // The whole CloudPayInfoBean goes to the view, only when hasView()
                            // passes.
                            mView.getCloudPayInfoSuccess(bean);
                        }
                    }
                });
    }
}
