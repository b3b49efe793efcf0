/*
 * Fetches two kinds of link from the service, each with a body built from ParamUtil.getParma
 * alone: getEnableLink answers with the agreement and privacy links in an AgreementBean, and
 * questionLink answers with a QuestionLinkBean.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AgreementContract;

import io.reactivex.Observable;

/**
 * 协议链接数据 model
 */
public class AgreementModel implements AgreementContract.IAgreementModel {

    private ApiService mApiService;

    public AgreementModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<AgreementBean>> getEnableLink() {
        // No fields are added here; the body carries only what ParamUtil.getParma supplies.
        return mApiService.getEnableLink(ParamUtil.getBody(ParamUtil.getParma()));
    }

    @Override
    public Observable<BaseBean<QuestionLinkBean>> questionLink() {
        return mApiService.questionLink(ParamUtil.getBody(ParamUtil.getParma()));
    }
}
