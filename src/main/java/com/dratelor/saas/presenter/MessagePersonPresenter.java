/*
 * Loads pages of app messages and marks a single message as read through mModel. Each request
 * composes the model stream with RxHttpReponseCompat.compatResult() and subscribes a
 * ProgressSubcriber whose callbacks reach the view only while hasView() returns true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.MessageAppBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MessagePersonContract;

import javax.inject.Inject;

public class MessagePersonPresenter extends BasePresenter<MessagePersonContract.IMessagePersonModel, MessagePersonContract.View> {

    @Inject
    public MessagePersonPresenter(MessagePersonContract.IMessagePersonModel messagePersonModel, MessagePersonContract.View view) {
        super(messagePersonModel,view);
    }

    public void getAppMList(int pageNo) {

        // pageNo is forwarded as given; failures call super.onError first and then appMessError(),
        // which gets no exception.
        mModel.getAppMList(pageNo)
                .compose(RxHttpReponseCompat.<MessageAppBean>compatResult()).
                subscribe(new ProgressSubcriber<MessageAppBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.appMessError();
                        }
                    }

                    @Override
                    public void onNext(MessageAppBean bean) {
                        if (hasView()) {
                            mView.getAppMListSuccess(bean);
                        }
                    }
                });
    }

    public void readApp(String id) {
        // The result type is Object and its value is ignored: any emitted item counts as success,
        // and readAppSuccess() is called with no argument. Without an onError override here,
        // failures never reach the view.
        mModel.readApp(id)
                .compose(RxHttpReponseCompat.<Object>compatResult()).

                subscribe(new ProgressSubcriber<Object>(mContext, mView,true) {
                    @Override
                    public void onNext(Object kPageBean) {
                        if (hasView()) {
                            mView.readAppSuccess();
                        }
                    }
                });
    }
}
