/*
 * Loads the question area tree from the model and delivers it to the view as a list of
 * DeviceTreeStoreBean. The model's stream goes through RxHttpReponseCompat.compatResult() into a
 * ProgressSubcriber tied to mContext and mView. The view is only called while hasView() is true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.QuestionStoreContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class QuestionStorePresenter extends BasePresenter<QuestionStoreContract.IModel, QuestionStoreContract.View> {
    @Inject
    public QuestionStorePresenter(QuestionStoreContract.IModel model, QuestionStoreContract.View view) {
        super(model, view);
    }

    /**
     * Takes no arguments; the whole tree is requested in one call.
     */
    public void getQuestionAreaTree() {
        mModel.getQuestionAreaTree()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<DeviceTreeStoreBean>>(mContext, mView) {
                    @Override
                    public void onNext(@NonNull List<DeviceTreeStoreBean> questionStoreBeans) {
                        // A result that arrives with no view attached is ignored.
                        if (hasView()) {
                            mView.getQuestionAreaTreeSuccess(questionStoreBeans);
                        }
                    }
                });
    }
}
