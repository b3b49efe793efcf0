/*
 * Lists, renames and deletes terminals through ApiService; none of these requests passes a tenant
 * id. The list and rename bodies start from ParamUtil.getParma, while delete builds a plain
 * TreeMap holding a nested list.
 */
package com.dratelor.saas.data;

import com.google.gson.Gson;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.TerminalListBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TerminalManageContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 终端管理
 */
public class TerminalManageModel implements TerminalManageContract.ITerminalManageModel {

    private ApiService mApiService;

    public TerminalManageModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<TerminalListBean>>> getTerminalList() {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // Nothing is added to the map from getParma, so the body holds only what that helper
        // supplies.
        return mApiService.getTerminalList(ParamUtil.getBody(parma));
    }

    /**
     * The argument order is (terminalId, phoneModel), as the contract declares.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> editTerminalName(String terminalId, String phoneModel) {
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("terminalId", terminalId,
                "phoneModel", phoneModel);
        return mApiService.editTerminalName(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> deleteTerminal(String terminalId) {
        // A plain TreeMap is used instead of ParamUtil.getParma, so this body has only the
        // "terminals" key. For terminalId "t1" the logged JSON is
        // {"terminals":[{"terminalId":"t1"}]}, a one-element list.
        Map<String, Object> parma=new TreeMap<>();
        List<Map<String, String>> terminals=new ArrayList<>();
        Map<String, String> pair=new HashMap<>();
        pair.put("terminalId",terminalId);
        terminals.add(pair);
        parma.put("terminals",terminals);
        // This Gson serialization feeds only the debug log; the request body still comes from
        // ParamUtil.getBody.
        LogUtil.d("Okhttp","参数："+new Gson().toJson(parma));
        return mApiService.deleteTerminal(ParamUtil.getBody(parma));
    }

}
