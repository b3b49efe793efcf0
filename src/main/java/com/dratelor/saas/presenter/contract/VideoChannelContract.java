/*
 * Declares three channel operations: saving a channel order from a list of ChannelSortBean,
 * fetching a paged, keyword-filtered channel list, and setting a channel's name. Each has a model
 * Observable of a BaseBean reply and a view success and error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChannelSortBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface VideoChannelContract {
    interface View extends BaseView {

        void setChannelSortSuccess();

        void setChannelSortError(Throwable throwable);

        void getVideoCenterChannelListSuccess(VideoCenterChannelList result);

        void getVideoCenterChannelListError(Throwable throwable);

        /**
         * Takes a deviceId, while setChannelMark in the model takes a channelId with the name.
         */
        void setChannelMarkSuccess(String deviceId, String channelName);

        void setChannelMarkError(Throwable throwable);
    }

    interface IVideoChannelModel {
        Observable<BaseBean<Object>> setChannelSort(ArrayList<ChannelSortBean> list);

        Observable<BaseBean<VideoCenterChannelList>> getVideoCenterChannelList(int pageSize, int page, String keyword);

        Observable<BaseBean<Object>> setChannelMark(String channelId, String channelName);
    }
}
