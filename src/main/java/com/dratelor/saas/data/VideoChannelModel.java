/*
 * Sends the video centre's channel requests: a paged channel list, marking a channel with a
 * collect type, and saving a new channel order. Each method fills a parameter map, converts it
 * with ParamUtil.getBody and passes it to ApiService with the tenant id read at call time. The
 * Observable is returned without being subscribed.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChannelSortBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.VideoChannelContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.TreeMap;

public class VideoChannelModel implements VideoChannelContract.IVideoChannelModel {

    /***
     * 下发Retrofit对象
     */
    private ApiService mApiService;

    public VideoChannelModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * 获取视频中心通道列表
     * @param pageNum
     * @param pageSize
     * @param collectType
     * @return
     */
    @Override
    public Observable<BaseBean<VideoCenterChannelList>> getVideoCenterChannelList(int pageNum, int pageSize, String collectType) {
        TreeMap<String, Object> mapPaarm = ParamUtil.getParma();
        mapPaarm.put("pageNum", pageNum);
        mapPaarm.put("pageSize", pageSize);

        // collectType is added only when it is neither null nor "", so both of those leave the key
        // out of the map.
        if (!TextUtils.isEmpty(collectType)) {
            mapPaarm.put("collectType", collectType);
        }

        return mApiService.getVideoCenterChannelList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(mapPaarm));
    }

    /**
     * 标注
     *
     * @param channelId
     * @param collectType
     * @return
     */
    @Override
    public Observable<BaseBean<Object>> setChannelMark(String channelId, String collectType) {
        // Both values are given to CodeMappings.buildParamMap as name/value pairs instead of being
        // put one at a time.
        TreeMap<String, Object> mapPaarm = CodeMappings.buildParamMap(
                "channelId", channelId,
                "collectType", collectType);

        return mApiService.setChannelMark(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(mapPaarm));
    }

    /**
     * 排序
     *
     * @param channelSortList
     * @return
     */
    @Override
    public Observable<BaseBean<Object>> setChannelSort(ArrayList<ChannelSortBean> channelSortList) {

        TreeMap<String, Object> mapPaarm = ParamUtil.getParma();
        // The whole list goes in as one value under channelSortList, in the list's own order; a
        // null or empty list is put as it is.
        mapPaarm.put("channelSortList", channelSortList);

        return mApiService.setChannelSort(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(mapPaarm));
    }
}
