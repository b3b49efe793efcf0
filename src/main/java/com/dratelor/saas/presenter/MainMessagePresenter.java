/*
 * Handles the message screen's two requests: getMsgBadges loads badge data and readSystem marks
 * system messages as read. Each passes the model's stream through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber built with the context, the view and
 * a true flag. Only successes are forwarded to the view, once hasView() confirms it is attached;
 * failures go to the subscriber's base onError.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.MessageBadgesBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MainMessageContract;

import javax.inject.Inject;

public class MainMessagePresenter extends BasePresenter<MainMessageContract.IMainMessageModel,
        MainMessageContract.View> {
    @Inject
    public MainMessagePresenter(MainMessageContract.IMainMessageModel model, MainMessageContract
            .View view) {
        super(model, view);
    }

    /**
     * 获取消息红点
     */
    public void getMsgBadges() {
        mModel.getMsgBadges()
                .compose(RxHttpReponseCompat.<MessageBadgesBean>compatResult())
                .subscribe(new ProgressSubcriber<MessageBadgesBean>(mContext, mView, true) {
                    @Override
                    public void onNext(MessageBadgesBean messageBadgeBean) {
                        if (hasView()) {
                            mView.getMsgBadgesSuccess(messageBadgeBean);
                        }

                    }
                });
    }


    /**
     * 将系统消息状态设置为已读
     */
    public void readSystem() {
        // The response payload is ignored, so Object is used as the result type and the view is
        // only told that the call succeeded.
        mModel.readSystem()
                .compose(RxHttpReponseCompat.<Object>compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView, true) {
                    @Override
                    public void onNext(Object object) {
                        if (hasView()) {
                            mView.readSystemSuccess();
                        }
                    }
                });
    }
}
