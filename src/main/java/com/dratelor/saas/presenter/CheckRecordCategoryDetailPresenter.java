/*
 * Presenter that fetches one page of items for a category within a record and passes the
 * CheckReportCategoryDetail to the view. The request runs through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber created with the true argument.
 * There is no onError override, so errors are left to that subscriber.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckReportCategoryDetail;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class CheckRecordCategoryDetailPresenter extends BasePresenter<CheckRecordCategoryDetailContract.IModel, CheckRecordCategoryDetailContract.View> {

    @Inject
    public CheckRecordCategoryDetailPresenter(CheckRecordCategoryDetailContract.IModel model, CheckRecordCategoryDetailContract.View view) {
        super(model, view);
    }

    /**
     * All five arguments go to the model in the same order; keyWord and categoryName are not
     * checked for null or empty here.
     */
    public void getCategoryDetail(int currentPage, int pageSize, String cruisingId, String categoryName, String keyWord) {
        mModel.getCategoryDetail(currentPage,pageSize,cruisingId,categoryName,keyWord)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<CheckReportCategoryDetail>(mContext,mView,true) {
                    @Override
                    public void onNext(@NonNull CheckReportCategoryDetail detailInfo) {
                        // Called only while hasView() is true, so a detached view gets no update.
                        if (hasView()){
                            mView.getCategoryDetailSuccess(detailInfo);
                        }
                    }
                });
    }
}
