/*
 * Requests cloud alarm messages and cloud calendar marks and reports each outcome to its view.
 * Both methods convert the model's stream with RxHttpReponseCompat.compatResult and subscribe with
 * a ProgressSubcriber built from the context and view without the extra flag. Each routes success
 * and failure to a pair of view callbacks, both guarded by hasView().
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayRecordDateBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class CloudAlarmPresenter extends BasePresenter<CloudAlarmContract.ICloudAlarmModel, CloudAlarmContract.View> {

    @Inject
    public CloudAlarmPresenter(CloudAlarmContract.ICloudAlarmModel model, CloudAlarmContract.View view) {
        super(model, view);
    }

    /**
     * devices, page, pageSize and the time range are forwarded unchanged. Nothing here checks page
     * bounds or that startTime precedes endTime.
     */
    public void getCloudAlarmList(String[] devices, int page, int pageSize, String startTime, String endTime) {
        mModel.getCloudAlarmList(devices, page, pageSize, startTime, endTime)
                .compose(RxHttpReponseCompat.<MessageAlarmBean>compatResult())
                .subscribe(new ProgressSubcriber<MessageAlarmBean>(mContext, mView) {
                    @Override
                    public void onNext(@NonNull MessageAlarmBean bean) {
                        if (hasView()) {
                            mView.getCloudAlarmListSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the subscriber's shared error handling still
                        // happens. After that, the view receives the same Throwable through
                        // getCloudAlarmListFailed.
                        super.onError(e);
                        if (hasView()) {
                            mView.getCloudAlarmListFailed(e);
                        }
                    }
                });
    }

    /**
     * Only one device is queried here, unlike the device array in getCloudAlarmList. markCount
     * goes to the model along with the paging values.
     */
    public void getCloudCalendarMark(String device, int page, int pageSize, int markCount) {
        mModel.getCloudCalendarMark(device, page, pageSize, markCount)
                .compose(RxHttpReponseCompat.<PlayRecordDateBean>compatResult())
                .subscribe(new ProgressSubcriber<PlayRecordDateBean>(mContext, mView) {
                    @Override
                    public void onNext(@NonNull PlayRecordDateBean bean) {
                        if (hasView()) {
                            // Only the bitmap from PlayRecordDateBean reaches the view; the bean's
                            // other fields are not passed on.
                            mView.getCloudCalendarMarkSuccess(bean.getBitmap());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before getCloudCalendarMarkFailed, and the view
                        // call is skipped when hasView() fails.
                        super.onError(e);
                        if (hasView()) {
                            mView.getCloudCalendarMarkFailed(e);
                        }
                    }
                });

    }

}
