package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CloudPayInfoBean;
import com.dratelor.saas.data.bean.CloudStorageBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 云存储套餐列表与购买预支付。
 */
public interface CloudListContract {

    interface View extends BaseView {

        void getCloudListSuccess(List<CloudStorageBean> dataItems);

        void getCloudPayInfoSuccess(CloudPayInfoBean cloudPayInfoBean);
    }

    interface ICloudListModel {

        Observable<BaseBean<List<CloudStorageBean>>> getCloudList();

        /**
         * @param deviceSn        the device the plan is bought for
         * @param channelId       its channel
         * @param tenantStorageId the chosen plan
         * @param amount          the plan's price
         */
        Observable<BaseBean<CloudPayInfoBean>> getCloudPayInfo(String deviceSn, int channelId, String tenantStorageId, String amount);
    }
}
