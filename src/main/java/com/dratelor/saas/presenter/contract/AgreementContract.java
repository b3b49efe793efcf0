/*
 * Pairs the agreement screen's view callbacks with the model's two link requests. Each request has
 * one success and one error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 协议页：服务协议 / 隐私政策链接与常见问题链接。
 */
public interface AgreementContract {

    /**
     * Each request has a success and an error callback, both fired only while the view is
     * attached.
     */
    interface View extends BaseView {

        void getEnableLinkSuccess(AgreementBean data);

        void getEnableLinkError(Throwable throwable);

        void questionLinkSuccess(QuestionLinkBean bean);

        void questionLinkError(Throwable throwable);
    }

    /**
     * Both requests take no arguments.
     */
    interface IAgreementModel {

        /**
         * The links of the agreements now in force (service agreement and privacy policy).
         */
        Observable<BaseBean<AgreementBean>> getEnableLink();

        /**
         * This link is fetched separately from the agreement links.
         */
        Observable<BaseBean<QuestionLinkBean>> questionLink();
    }
}
