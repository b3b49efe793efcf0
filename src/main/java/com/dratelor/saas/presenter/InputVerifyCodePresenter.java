/*
 * Serves the verification-code screen. It sends and checks codes, then runs the operations that
 * need one: changing the phone, binding an openid or a mobile, transferring a device and
 * cancelling the account. Each method sends one model request, unwraps it with compatResult and
 * answers through viewSubscriber with loading shown. Per the model contract, modifyPhone needs the
 * values returned by two earlier verifycationCode calls.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACOutBindOpenIdBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import javax.inject.Inject;

/**
 * 验证码页的 Presenter
 */
public class InputVerifyCodePresenter extends BasePresenter<InputVerifyCodeContract.IInputVerifyCodeModel, InputVerifyCodeContract.View> {

    @Inject
    public InputVerifyCodePresenter(InputVerifyCodeContract.IInputVerifyCodeModel model, InputVerifyCodeContract.View view) {
        super(model, view);
    }

    public void sendVerifyCode(ACSendVerifyCodeBean bean) {
        // The VerifyCodeBean reaches the view here, unlike the account-cancel screen's send.
        mModel.sendVerifyCode(bean)
                .compose(RxHttpReponseCompat.<VerifyCodeBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.ACSendVerifyCodeSuccess(result),
                        e -> mView.ACSendVerifyCodeError(e)));
    }

    /**
     * 校验验证码；the verify value comes back in ACVerificationCodeSuccess.
     */
    public void verifycationCode(String sendBy, String receiver, String type, String code) {
        // All four arguments are forwarded unchanged; the returned ACAuthCodeBean is what a later
        // modifyPhone call needs.
        mModel.verifycationCode(sendBy, receiver, type, code)
                .compose(RxHttpReponseCompat.<ACAuthCodeBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.ACVerificationCodeSuccess(result),
                        e -> mView.ACVerificationCodeError(e)));
    }

    public void modifyPhone(String sendBy, String receiver, String authValue, String verifyValue) {
        // authValue and verifyValue must come from verifying the old phone and then the new one;
        // this method only forwards them.
        mModel.modifyPhone(sendBy, receiver, authValue, verifyValue)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.ACModifyPhoneSuccess(), e -> mView.ACModifyPhoneError(e)));
    }

    public void unLoginUserBindOpenid(ACOutBindOpenIdBean bean) {
        // The request bean is passed through as built by the caller.
        mModel.unLoginUserBindOpenid(bean)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.ACUnLoginUserBindOpenidSuccess(),
                        e -> mView.ACUnLoginUserBindOpenidError(e)));
    }

    public void accountBindMobile(String phone, String code) {
        // The outcome reuses the view's ACBindMobileMail callbacks.
        mModel.accountBindMobile(phone, code)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.ACBindMobileMailSuccess(),
                        e -> mView.ACBindMobileMailError(e)));
    }

    public void transferDevice(String deviceSn, String receiver, String code, boolean isTrans) {
        // isTrans is forwarded as is; this class gives it no meaning.
        mModel.transferDevice(deviceSn, receiver, code, isTrans)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.transferDeviceSuccess(), e -> mView.transferDeviceError(e)));
    }

    /**
     * 注销账号. There is no error callback on the view.
     */
    public void cancel(String code) {
        // With a null failure, a failed cancellation is handled only by ProgressSubcriber.
        mModel.cancel(code)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.cancelSuccess(), null));
    }
}
