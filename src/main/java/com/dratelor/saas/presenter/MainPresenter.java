/*
 * Loads user information through the model and reports it to the view. The stream is adapted by
 * RxHttpReponseCompat.compatResult() and consumed by a ProgressSubcriber built with the context,
 * the view and a true flag. Its callbacks act only while hasView() is true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MainContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.IMainModel,MainContract.View> {
    @Inject
    public MainPresenter(MainContract.IMainModel model, MainContract.View view) {
        super(model, view);
    }

    public void getUserInfo(){
        mModel.getUserInfo()
                .compose(RxHttpReponseCompat.<UserInfoBean>compatResult())
                .subscribe(new ProgressSubcriber<UserInfoBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first. Then, with a view still attached, the
                        // loading indicator is dismissed when isShowProgress() is true, and the
                        // error is handed to getUserInfoError.
                        super.onError(e);
                        if(hasView()){
                            if(isShowProgress()){
                                mView.dismissLoading();
                            }
                            mView.getUserInfoError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull UserInfoBean userInfoBean) {
                        if(hasView()){
                            mView.getUserInfoSuccess(userInfoBean);
                        }
                    }
                });
    }
}
