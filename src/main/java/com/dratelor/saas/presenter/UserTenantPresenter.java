/*
 * Asks the model whether a given user id has a user-tenant relation and reports the Boolean answer
 * to the view. The response passes through compatResult() and a ProgressSubcriber created with a
 * third argument of true. Both outcomes reach the view only while hasView() reports true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.UserTenantContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

/**
 * Description:检查是否有用户与租户关系
 */

public class UserTenantPresenter extends BasePresenter<UserTenantContract.IUserTenantModel, UserTenantContract
        .View> {
    @Inject
    public UserTenantPresenter(UserTenantContract.IUserTenantModel iUserTenantModel, UserTenantContract.View
            mView) {
        super(iUserTenantModel, mView);
    }

    /**
     * The user id is forwarded unchanged. No check for null or empty ids is made here.
     */
    public void checkUserTenantRel(String userId) {
        mModel.checkUserTenantRel(userId)
                .compose(RxHttpReponseCompat.<Boolean>compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {

                            // The loading dismissal runs after the base subscriber's error
                            // handling and before checkUserTenantRelError. When isShowProgress()
                            // is false, only the error callback is made.
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }

                            mView.checkUserTenantRelError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean isRelated) {
                        if (hasView()) {
                            // Both true and false arrive through checkUserTenantRelSuccess. Only a
                            // failed request goes to checkUserTenantRelError, so the view itself
                            // must branch on isRelated.
                            mView.checkUserTenantRelSuccess(isRelated);
                        }
                    }
                });
    }
}
