/*
 * Presenter that requests a filtered, paged list of records for a store and forwards the
 * CheckRecordsBean to the view. The model's stream passes through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber created with true. There is no
 * onError override, so failures are handled by that subscriber alone.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckRecordsContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CheckRecordsPresenter extends BasePresenter<CheckRecordsContract.IModel, CheckRecordsContract.IView> {

    @Inject
    public CheckRecordsPresenter(CheckRecordsContract.IModel model, CheckRecordsContract.IView view) {
        super(model, view);
    }

    /**
     * 获取巡店记录列表
     */
    public void getCheckRecordList(String storeId, int pageIndex, int pageSize, String startTime, String endTime, List<String> status, String keyword) {
        // All seven filters go to the model as given; empty or null filters, including the status
        // list, are not handled here.
        mModel.getCheckRecordList( storeId,  pageIndex,  pageSize,  startTime,  endTime,  status,  keyword).compose(RxHttpReponseCompat.<CheckRecordsBean>compatResult())
                .subscribe(new ProgressSubcriber<CheckRecordsBean>(mContext,mView,true) {
                    @Override
                    public void onNext(@NonNull CheckRecordsBean checkRecordsBean) {
                        // The view method with the same name as the request receives the result,
                        // only while hasView() is true.
                        if (hasView()){
                            mView.getCheckRecordList(checkRecordsBean);
                        }
                    }

                });
    }

}
