/*
 * Turns alarm actions from the presenter into ApiService calls. Each method except uploadFile
 * builds a TreeMap of fields, converts it with ParamUtil.getBody and sends it with the tenant ID
 * fetched from SharePreferencesUtils at that moment; uploadFile sends multipart form data instead.
 * The model holds only the service, so calls may come in any order and share no state.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HandleAlarmModel implements HandleAlarmContract.IModel {

    private ApiService apiService;

    public HandleAlarmModel(ApiService service) {
        apiService = service;
    }

    @Override
    public Observable<BaseBean<ResultBean>> deleteVoice(String id) {
        // Deleting a voice note, loading details and loading the operation list all send the same
        // single "id" field and differ only in the endpoint called.
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("id", id);
        return apiService.deleteVoice(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<MessageAlarmBean.RecordsBean>> getAlarmDetail(String id) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("id", id);
        return apiService.getAlarmDetail(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<List<AlarmOperateBean>>> getOperateList(String id) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("id", id);
        return apiService.getOperateList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<Boolean>> handleAlarm(String id, String content) {
        // Starts from the map CodeMappings.buildParamMap returns for the id and content pairs,
        // then sends it unchanged.
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("id", id, "content", content);
        return apiService.handleAlarm(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<ResultBean>> handleMessageUpgrade(String id, String content, int type, String voicePath, int voiceTime) {
        // Uses the same base map as handleAlarm, plus type, voicePath and voiceTime; the duration
        // travels under the key "voiceDuration", not "voiceTime".
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("id", id, "content", content);
        treeMap.put("type",type);
        treeMap.put("voicePath",voicePath);
        treeMap.put("voiceDuration", voiceTime);
        return   apiService.handleMessageUpgrade(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<Boolean>> recordTalk(String recordId) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        // The recordId parameter is sent under the generic key "id".
        treeMap.put("id", recordId);
        return apiService.recordTalk(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<Boolean>> setUrge(String messageId, String[] userIds) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("messageId", messageId);
        // The array is put into the map as it is, and ParamUtil.getBody decides how it is encoded.
        treeMap.put("userIds", userIds);
        return apiService.setUrge(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }


    @Override
    public Observable<BaseBean<UploadRecordBean>> uploadFile(File file) {
        // The whole file is sent as application/octet-stream under the form field "file", keeping
        // the file's own name as the upload filename.
        RequestBody avatar = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), avatar);

        return apiService.uploadFile(SharePreferencesUtils.getTenantId(), part);
    }
}
