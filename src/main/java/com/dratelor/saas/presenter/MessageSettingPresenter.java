/*
 * Reads and writes the message push switches through mModel. getPushSwitch delivers the switch
 * bean to the view, and setPushSwitch sends four int switch values and reports success without a
 * payload. Both forward to mView only while hasView() returns true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.MessagePushSwitchBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MessageSettingContract;

import javax.inject.Inject;

public class MessageSettingPresenter extends BasePresenter<MessageSettingContract.IMessageSettingModel, MessageSettingContract.View> {

    @Inject
    public MessageSettingPresenter(MessageSettingContract.IMessageSettingModel messageSettingModel, MessageSettingContract.View view) {
        super(messageSettingModel, view);
    }

    public void getPushSwitch() {
        // No onError is overridden, so a failed read is left to ProgressSubcriber and the view
        // gets no callback.
        mModel.getPushSwitch()
                .compose(RxHttpReponseCompat.<MessagePushSwitchBean>compatResult()).

                subscribe(new ProgressSubcriber<MessagePushSwitchBean>(mContext, mView, true) {

                    @Override
                    public void onNext(MessagePushSwitchBean messagePushSwitchBean) {
                        if (hasView()) {
                            mView.getPushSwitchSuccess(messagePushSwitchBean);
                        }
                    }
                });
    }

    public void setPushSwitch(final int voiceSelect, final int ledStartStop, final int vibrationSelect, final int ledReceive) {
        // The four ints are passed to the model in the order given and are not range-checked here.
        // This subscriber uses the two-argument ProgressSubcriber constructor, unlike every other
        // request in these presenters, which pass true as a third argument.
        mModel.setPushSwitch(voiceSelect, ledStartStop, vibrationSelect, ledReceive)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {
                    @Override
                    public void onNext(EmptyBean messagePushSwitchBean) {
                        if (hasView()) {
                            mView.setPushSwitchSuccess();
                        }
                    }
                });

    }
}
