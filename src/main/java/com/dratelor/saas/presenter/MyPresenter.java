/*
 * Presents the user profile screen: it loads the user's info, uploads an avatar file, and updates
 * the avatar URL or the display name. Each method subscribes a ProgressSubcriber to the model's
 * stream after compatResult(). Only onNext is overridden, so failures are handled solely by
 * ProgressSubcriber's onError and the view gets no error callback.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MyContract;

import io.reactivex.annotations.NonNull;

import java.io.File;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.IMyModel, MyContract.View> {

    @Inject
    public MyPresenter(MyContract.IMyModel model, MyContract.View view) {
        super(model, view);
    }

    /**
     * The only request in this class that passes false as ProgressSubcriber's third argument. The
     * fetched UserInfoBean is handed straight to getUserInfoSuccess.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxHttpReponseCompat.<UserInfoBean>compatResult())
                .subscribe(new ProgressSubcriber<UserInfoBean>(mContext, mView, false) {
                    @Override
                    public void onNext(@NonNull UserInfoBean data) {
                        if (hasView()) {
                            mView.getUserInfoSuccess(data);
                        }
                    }
                });
    }

    /**
     * 修改用户头像
     * @param userCode 用户code
     * @param imageUrl 图片Url
     */
    public void updateUserImage(String userCode, String imageUrl) {
        // The EmptyBean result is discarded; updateUserImageSuccess only tells the view that
        // onNext fired.
        mModel.updateUserImage(userCode, imageUrl)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull EmptyBean bean) {
                        if (hasView()) {
                            mView.updateUserImageSuccess();
                        }
                    }
                });
    }

    /**
     * 修改用户名称
     * @param userCode 用户code
     * @param newUserName 用户的新名称
     */
    public void updateUserName(String userCode, String newUserName) {
        // The Boolean result is not inspected, so updateUserNameSuccess is called even if the
        // model emits false.
        mModel.updateUserName(userCode, newUserName)
                .compose(RxHttpReponseCompat.<Boolean>compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull Boolean bean) {
                        if (hasView()) {
                            mView.updateUserNameSuccess();
                        }
                    }
                });
    }

    /**
     * 上传头像图片
     */
    public void uploadHeaderImage(File file) {
        // Unlike the two update methods, this one passes the returned UserHeadImageBean on to the
        // view.
        mModel.uploadHeaderImage(file)
                .compose(RxHttpReponseCompat.<UserHeadImageBean>compatResult())
                .subscribe(new ProgressSubcriber<UserHeadImageBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull UserHeadImageBean bean) {
                        if (hasView()) {
                            mView.getUploadHeaderImgageSuccess(bean);
                        }
                    }
                });

    }
}
