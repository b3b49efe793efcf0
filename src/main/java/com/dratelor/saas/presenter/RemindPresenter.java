/*
 * Loads the reminder for a message id and reports success or failure to the view. The model's
 * stream goes through compatResult() into a ProgressSubcriber typed as Object, because onNext
 * checks the payload against more than one bean type. onNext narrows that payload to a
 * RemindInfoBean or null before calling the view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.RemindInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.RemindContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class RemindPresenter extends BasePresenter<RemindContract.IRemindModel, RemindContract.View> {

    @Inject
    public RemindPresenter(RemindContract.IRemindModel iRemindModel, RemindContract.View view) {
        super(iRemindModel, view);
    }

    public void getRemind(String messageId) {
        mModel.getRemind(messageId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base subscriber's own error handling
                        // still happens. After that, the throwable goes to getRemindFailed, but
                        // only if a view is still attached.
                        super.onError(e);
                        if (hasView()) {
                            mView.getRemindFailed(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object remindBean) {
                        if (!hasView()) {
                            return;
                        }
                        // There are three cases: an EmptyBean yields null, a RemindInfoBean is
                        // cast and passed on, and any other object also yields null. A null
                        // payload fails both instanceof checks and also lands in the last branch.
                        // So getRemindSuccess always receives either a RemindInfoBean or null.
                        if (remindBean instanceof EmptyBean) {
                            mView.getRemindSuccess(null);
                        } else if (remindBean instanceof RemindInfoBean) {
                            mView.getRemindSuccess((RemindInfoBean) remindBean);
                        } else {
                            mView.getRemindSuccess(null);
                        }
                    }
                });
    }


}
