/*
 * Reads the user's profile and changes the avatar and the name. Changing the avatar takes two
 * calls in order: uploadHeaderImage returns the stored picture's URL, and updateUserImage then
 * writes that URL to the user.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MyContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.TreeMap;

/**
 * 我的：用户信息、头像上传与更新、修改姓名。
 */
public class MyModel implements MyContract.IMyModel {

    private ApiService mApiService;

    public MyModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> getUserInfo() {
        return mApiService.getUserInfo(ParamUtil.getBody(ParamUtil.getParma()));
    }

    /**
     * Uploads the picture into the current tenant; the answer holds its URL, which
     * updateUserImage then sets on the user.
     */
    @Override
    public Observable<BaseBean<UserHeadImageBean>> uploadHeaderImage(File file) {
        // Builds the multipart part with TenantUploadModel.filePart, so the avatar is packed the
        // same way as the inspection photos; the tenant ID is fetched on each call.
        return mApiService.uploadHeaderImage(SharePreferencesUtils.getTenantId(), TenantUploadModel.filePart(file));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateUserImage(String id, String headimageurlStr) {
        // The URL from the upload is sent under imgPath, next to the user id.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("id", id);
        params.put("imgPath", headimageurlStr);
        return mApiService.updateUserImage(ParamUtil.getBody(params));
    }

    /**
     * Unlike the avatar update, this answers with a Boolean in the envelope, and the new name is
     * sent under the key name.
     */
    @Override
    public Observable<BaseBean<Boolean>> updateUserName(String id, String realnameStr) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("id", id);
        params.put("name", realnameStr);
        return mApiService.updateUserName(ParamUtil.getBody(params));
    }
}
