/*
 * Presenter that loads two parts of one record by the same cruisingId: its categories with items,
 * and its base info. The two methods are independent requests with no ordering between them, so
 * the view may get either success callback first. Each pipes the model's stream through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber built with true, and neither handles
 * errors itself.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CheckRecordDetailPresenter extends BasePresenter<CheckRecordDetailContract.IModel, CheckRecordDetailContract.View> {

    @Inject
    public CheckRecordDetailPresenter(CheckRecordDetailContract.IModel model, CheckRecordDetailContract.View view) {
        super(model, view);
    }

    /**
     * The categories arrive as a List; an empty list is still forwarded to the view as a success.
     */
    public void getCategoryAndItemById(String cruisingId) {
        mModel.getCategoryAndItemById(cruisingId).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<List<CheckReportCategoryAndItem>>(mContext,mView,true) {
            @Override
            public void onNext(@NonNull List<CheckReportCategoryAndItem> cruisingTasks) {
                if (hasView()){
                    mView.getCategoryItemsSuccess(cruisingTasks);
                }
            }

        });
    }

    /**
     * Can run alongside getCategoryAndItemById, since the two subscriptions share no state in this
     * class.
     */
    public void getRecordBaseDetail(String cruisingId) {
        mModel.getRecordBaseDetail(cruisingId).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<CheckRecordBaseInfo>(mContext,mView,true) {
            @Override
            public void onNext(@NonNull CheckRecordBaseInfo inspectionInfo) {
                if (hasView()){
                    mView.getRecordBaseDetailSuccess(inspectionInfo);
                }
            }

        });
    }
}
