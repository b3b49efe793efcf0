/*
 * Declares a paged channel list query by page number and size that returns a ChannelListNewBean.
 * The view has a success callback and an error callback that takes a Throwable.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChannelListNewBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface ChannelListContract {
    interface View extends BaseView {
        void getChannelListSuccess(ChannelListNewBean channelListNewBean);

        void getChannelListError(Throwable e);
    }

    interface IModel {
        Observable<BaseBean<ChannelListNewBean>> getChannelList(int pageNumber, int pageSize);
    }
}
