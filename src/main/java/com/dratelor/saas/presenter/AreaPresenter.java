/*
 * Loads the area and channel list for area selection, unwrapping it with compatResult.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.ChooseAreaBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.AreaContract;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择区域的 Presenter
 */
public class AreaPresenter extends BasePresenter<AreaContract.IAreaModel, AreaContract.View> {

    @Inject
    public AreaPresenter(AreaContract.IAreaModel model, AreaContract.View view) {
        super(model, view);
    }

    public void getAreaChannelList() {
        // With a null failure, an error is handled only inside ProgressSubcriber and the view gets
        // no callback.
        mModel.getAreaChannelList()
                .compose(RxHttpReponseCompat.<List<ChooseAreaBean>>compatResult())
                .subscribe(viewSubscriber(result -> mView.getAreaChannelListSuccess(result), null));
    }
}
