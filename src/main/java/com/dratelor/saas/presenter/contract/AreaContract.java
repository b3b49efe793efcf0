/*
 * Declares one model call that returns the list of ChooseAreaBean entries and the single view
 * callback that receives that list. This contract declares no error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChooseAreaBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface AreaContract {
    interface View extends BaseView {

        void getAreaChannelListSuccess(List<ChooseAreaBean> areaChannels);
    }

    interface IAreaModel {
        Observable<BaseBean<List<ChooseAreaBean>>> getAreaChannelList();
    }
}
