/*
 * Requests one page of questions filtered by area and problem type, and separately the list of
 * problem types. getQuestionList is tenant-scoped, while getQuestionType sends no tenant id and
 * selects its list by a fixed code.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionInfoBean;
import com.dratelor.saas.data.bean.QuestionTypeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class QuestionModel implements QuestionContract.IModel {

    private ApiService mApiService;

    public QuestionModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<QuestionInfoBean>> getQuestionList(String areaId, String problemType, int pageNum) {

        TreeMap<String,Object> map = CodeMappings.buildParamMap("areaId",areaId,"type",problemType);
        // pageNum is put as an int but pageSize as the fixed string "10", so the two paging values
        // keep different Java types in the map. Changing the page size means editing this literal.
        map.put("pageNum",pageNum);
        map.put("pageSize","10");
        return mApiService.getQuestionList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(map));
    }

    @Override
    public Observable<BaseBean<List<QuestionTypeBean>>> getQuestionType() {
        TreeMap<String,Object> paramMap = ParamUtil.getParma();
        paramMap.put("code","VIDEO_CRUISING_PROBLEM_TYPE");
        return mApiService.getQuestionType(ParamUtil.getBody(paramMap));
    }
}
