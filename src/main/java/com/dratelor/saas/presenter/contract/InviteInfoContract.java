/*
 * Pairs a View that receives a list of InviteInfoBean, or an error, with a model call. That call
 * looks up all entries for a String array of sources in one Observable request.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.InviteInfoBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface InviteInfoContract {

    interface View extends BaseView {

        void getInviteInfoByIdSuccess(List<InviteInfoBean> bean);

        void getInviteInfoByIdError(Throwable e);

    }

    interface IInviteInfoModel {

        Observable<BaseBean<List<InviteInfoBean>>> getInviteInfoById(String[] sources);
    }
}
