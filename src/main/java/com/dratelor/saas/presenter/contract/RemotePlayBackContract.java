/*
 * Declares a device info lookup and two parallel playback paths, a cloud one and a plain one, each
 * listing videos and resolving a playback URL for a date range. Every call except getDeviceInfo
 * has a paired success callback and a Throwable-carrying error callback; getDeviceInfoError takes
 * no argument.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface RemotePlayBackContract {

    interface View extends BaseView {
        void getDeviceInfoSuccess(DeviceInfoBean deviceInfoBean);

        void getDeviceInfoError();

        void getCloudVideoListSuccess(PlayCallBackVideosBean playCallBackVideosBean);

        void getCloudVideoListError(Throwable t);

        void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean);

        void getCloudPlayBackUrlError(Throwable t);

        void getVideoListSuccess(PlayCallBackVideosBean playCallBackVideosBean);

        void getVideoListError(Throwable t);

        void getPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackVideosBean);

        void getPlayBackUrlError(Throwable t);
    }

    interface IRemotePlayBackModel {
        Observable<BaseBean<DeviceInfoBean>> getDeviceInfo(String deviceId);

        /**
         * The cloud calls take channelId as an int, while getVideoList and getPlayBackUrl take it
         * as a String, so callers must convert when switching paths.
         */
        Observable<BaseBean<PlayCallBackVideosBean>> getCloudVideoList(String deviceId, int channelId, int pageNo, int pageSize, String beginDate, String endDate);

        /**
         * Paged by pageNo and pageSize like getCloudVideoList, and returns the same
         * PlayCallBackVideosBean type.
         */
        Observable<BaseBean<PlayCallBackVideosBean>> getVideoList(String deviceId, String channelId, int pageNo, int pageSize, String beginDate, String endDate);

        /**
         * beginDate and endDate are Strings with no format fixed by this interface; the list calls
         * take the same pair.
         */
        Observable<BaseBean<PlayCallBackUrlBean>> getCloudPlayBackUrl(String deviceId, int channelId, String beginDate, String endDate);

        /**
         * Returns PlayCallBackUrlBean, the same type as getCloudPlayBackUrl, differing only in the
         * String channelId.
         */
        Observable<BaseBean<PlayCallBackUrlBean>> getPlayBackUrl(String deviceId, String channelId, String beginDate, String endDate);
    }
}
