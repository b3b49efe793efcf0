/*
 * Runs the phone-entry requests: checking whether an account exists, sending a verification code,
 * and binding a mobile number. Each request goes through the model, is narrowed by compatResult(),
 * and is subscribed with a ProgressSubcriber. Success reaches the view only when hasView() is
 * true. The first two requests rely entirely on ProgressSubcriber's default onError, while the
 * bind request adds its own error path.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.ACIsUserExistBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.InputPhoneContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class InputPhonePresenter extends BasePresenter<InputPhoneContract.IInputPhoneModel,
        InputPhoneContract.View> {

    @Inject
    public InputPhonePresenter(InputPhoneContract.IInputPhoneModel iInputPhoneModel,
                               InputPhoneContract.View rootView) {
        super(iInputPhoneModel, rootView);
    }

    /**
     * Uses the two-argument ProgressSubcriber constructor and does not override onError. A failure
     * therefore calls no view method of this presenter and is handled only by the base subscriber.
     */
    public void isUserExist(final String account) {
        mModel.ACIsUserExist(account)
                .compose(RxHttpReponseCompat.<ACIsUserExistBean>compatResult())
                .subscribe(new ProgressSubcriber<ACIsUserExistBean>(mContext, mView) {
                    @Override
                    public void onNext(ACIsUserExistBean t) {
                        if (hasView()) {
                            mView.ACIsUserExistSuccess(t);
                        }
                    }

                });
    }

    /**
     * The request body is the whole ACSendVerifyCodeBean as built by the caller. Errors go to the
     * default handler, as in isUserExist.
     */
    public void sendVerifyCode(ACSendVerifyCodeBean acSendVerifyCodeBean){
        mModel.sendVerifyCode(acSendVerifyCodeBean)
                .compose(RxHttpReponseCompat.<VerifyCodeBean>compatResult())
                .subscribe(new ProgressSubcriber<VerifyCodeBean>(mContext, mView) {
                    @Override
                    public void onNext(VerifyCodeBean verifyCodeBean) {
                        if (hasView()){
                            mView.sendVerifyCodeSuccess(verifyCodeBean);
                        }
                    }
                });
    }

    public void accountBindMobile(final String mobile,final  String verifyCode) {
        mModel.ACBindMobileMail(mobile, verifyCode)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            // Runs after super.onError and only when isShowProgress() is true, so
                            // the loading indicator is cleared before ACBindMobileMailError shows
                            // the failure.
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.ACBindMobileMailError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ACBindMobileMailSuccess();
                        }
                    }
                });
    }
}
