/*
 * Handles joining and maintaining a tenant: looking up a tenant by invite code in two forms,
 * joining one as the stored user, updating its name and logo, and uploading a logo file. The
 * lookups and the join send no tenant id. updateTenant and uploadTenantLogo pass the one saved in
 * SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TenantContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TenantModel implements TenantContract.IModel {

    private ApiService mApiService;

    public TenantModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PublicTenantInfoBean>> getPublicTenantInfoBean(String inviteCode) {
        // The invite code is passed straight to ApiService, with no parameter body built.
        return mApiService.getPublicTenantInfoBean(inviteCode);
    }

    @Override
    public Observable<BaseBean<TenantsInfoBean>> getTenantByCode(String inviteCode) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("inviteCode", inviteCode);
        return mApiService.getTenantByCode(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<Object>> joinTenant(String inviteCode, String userName) {
        // inviteType is fixed to "INVITE_CODE". The user id is taken from preferences, and
        // userName is sent under "name".
        TreeMap<String,Object> map = CodeMappings.buildParamMap("inviteCode",inviteCode, "inviteType", "INVITE_CODE");
        map.put("userId", SharePreferencesUtils.getUserId());
        map.put("name",userName);
        return mApiService.joinTenant(ParamUtil.getBody(map));
    }

    @Override
    public Observable<BaseBean<Object>> updateTenant(String id,String tenantName, String logo) {
        TreeMap<String,Object> map = CodeMappings.buildParamMap("id",id,"name", tenantName);
        // TextUtils.isEmpty treats null and "" alike, so an empty logo is left out of the body
        // instead of being sent blank. id and name are always included.
        if (!TextUtils.isEmpty(logo)){
            map.put("logo",logo);
        }
        return mApiService.updateTenant(SharePreferencesUtils.getTenantId(),ParamUtil.getBody(map));
    }

    @Override
    public Observable<BaseBean<UserHeadImageBean>> uploadTenantLogo(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Builds a single part under the field name "file". file must be non-null, because its
        // name is read here.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return mApiService.uploadTenantLogo(SharePreferencesUtils.getTenantId(),body);
    }


}
