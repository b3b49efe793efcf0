/*
 * Asks the model for a device's play URL and reports the result to the view. getPlayUrl logs the
 * device serial and unwraps the model's observable with RxHttpReponseCompat.compatResult. It then
 * subscribes a ProgressSubcriber whose onNext and onError forward to getPlayUrlSuccess or
 * getPlayUrlFailed, and neither makes the view call when hasView() is false.
 */
package com.dratelor.saas.presenter;

import android.util.Log;

import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.net.rto_exception.BaseException;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.PlayUrlContract;

import javax.inject.Inject;

public class PlayUrlPresenter extends BasePresenter<PlayUrlContract.IPlayUrlModel, PlayUrlContract.View> {

    @Inject
    public PlayUrlPresenter(PlayUrlContract.IPlayUrlModel iPlayUrlModel, PlayUrlContract.View view) {
        super(iPlayUrlModel, view);
    }

    public void getPlayUrl(String token, String deviceSn){
        // The log line runs on every call, before the request is built. token and deviceSn go to
        // the model unchanged.
        Log.e("C2PlayHelper", "connect-getPlayUrl:deviceSn=" + deviceSn);

        mModel.getPlayUrl(token, deviceSn)
                .compose(RxHttpReponseCompat.<PlayUrlBean>compatResult())
                .subscribe(new ProgressSubcriber<PlayUrlBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        // ApiException failures reach the view with their display message; any other
                        // throwable reaches the view with the message the base handler gives it.
                        if(e instanceof ApiException){
                            // Narrowing to ApiException makes getDisplayMessage available. The
                            // original throwable e is still passed as the first argument to the
                            // view.
                            BaseException exception = (ApiException) e;
                            if(hasView()) {
                                mView.getPlayUrlFailed(e, exception.getDisplayMessage());
                            }
                        } else if (hasView()) {
                            mView.getPlayUrlFailed(e, handleError(e).getDisplayMessage());
                        }
                    }

                    @Override
                    public void onNext(PlayUrlBean playUrlBean) {
                        if (hasView()) {
                            mView.getPlayUrlSuccess(playUrlBean);
                        }
                    }
                });
    }

}
