/*
 * Sends PTZ control requests for a channel under a tenant id the caller supplies. getControlToken
 * returns a ControlTokenBean for a channel. The move, stop and release calls each send a channel
 * id together with a token string the caller passes in. Each call builds a fresh map, so the model
 * keeps nothing between these steps and the caller must hold the token.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ControlTokenBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PtzContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class PtzModel implements PtzContract.IPtzModel{
    private ApiService mApiService;

    public PtzModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<ControlTokenBean>> getControlToken(String tenantId, String channelId) {
        TreeMap<String, Object> param = ParamUtil.getParma();
        param.put("channelId" , channelId);
        return mApiService.getControlToken(tenantId , ParamUtil.getBody(param));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> ptzControl(String tenantId, String channelId, String token, int panLeft, int tiltUp, int zoomIn) {
        TreeMap<String, Object> param = CodeMappings.buildParamMap("channelId" , channelId, "token" , token);
        // The three axis values are put as plain ints with no range or sign check, so any int the
        // caller passes reaches the request.
        param.put("panLeft" , panLeft);
        param.put("tiltUp" , tiltUp);
        param.put("zoomIn" , zoomIn);
        return mApiService.ptzControl(tenantId , ParamUtil.getBody(param));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> ptzControlStop(String tenantId, String channelId, String token) {
        // Stop and release send the same channel and token pair and differ only in the ApiService
        // endpoint they call.
        TreeMap<String, Object> param = CodeMappings.buildParamMap("channelId" , channelId, "token" , token);
        return mApiService.ptzControlStop(tenantId , ParamUtil.getBody(param));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> releaseControlToken(String tenantId, String channelId, String token) {
        TreeMap<String, Object> param = CodeMappings.buildParamMap("channelId" , channelId, "token" , token);
        return mApiService.releaseControlToken(tenantId , ParamUtil.getBody(param));
    }
}
