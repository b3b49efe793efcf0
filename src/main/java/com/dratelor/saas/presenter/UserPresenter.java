/*
 * Loads the list of normal users matching a search text and passes it to the view. The request
 * goes through compatResult() and a ProgressSubcriber created with a third argument of true.
 * Success and error are delivered through the view only while hasView() reports true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.UserContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter<UserContract.IUserModel, UserContract.View> {

    @Inject
    public UserPresenter(UserContract.IUserModel iUserModel, UserContract.View mView) {
        super(iUserModel, mView);
    }


    public void getNormalUsers(String searchTxt) {

        mModel.getNormalUsers(searchTxt)
                .compose(RxHttpReponseCompat.<List<NormalUserBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<NormalUserBean>>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                           // After the base error handling, the loading indicator is dismissed
                           // through the view whenever isShowProgress() is true. This happens
                           // before the error callback, so the view receives getNormalUsersError
                           // with loading already dismissed.
                           if(isShowProgress()){
                               mView.dismissLoading();
                           }
                            mView.getNormalUsersError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<NormalUserBean> list) {
                        if (hasView()) {
                            // The list is passed on as received. An empty result still counts as
                            // success.
                            mView.getNormalUsersSuccess(list);
                        }
                    }
                });
    }
}
