/*
 * Fetches playback URLs, recording lists and device info for remote playback and reports each
 * outcome to the view. The requests come in two families: cloud ones keyed by device and channel
 * with start and end times, and others keyed by lastAreaId, deviceId, buildId and nvrid. Each
 * method sends the model stream through compatResult() into a ProgressSubcriber and overrides
 * onError without calling super. That override closes loading itself when isShowProgress() is
 * true. The URL and device-info requests pass an extra true and close loading only on error, while
 * the list requests use the two-argument form and close it on success too.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;

import javax.inject.Inject;

public class RemotePlayBackPresenter extends BasePresenter<RemotePlayBackContract.IRemotePlayBackModel, RemotePlayBackContract.View> {

    @Inject
    public RemotePlayBackPresenter(RemotePlayBackContract.IRemotePlayBackModel iRemotePlayBackModel, RemotePlayBackContract.View view) {
        super(iRemotePlayBackModel, view);
    }

    /**
     * deviceId, channel and both time strings are forwarded to the model unchanged. The time
     * format is not checked here.
     */
    public void getCloudPlayBackUrl(String deviceId, int channel, String startTime, String endTime) {
        mModel.getCloudPlayBackUrl(deviceId, channel, startTime, endTime)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<PlayCallBackUrlBean>(mContext, mView, true) {

                    // Because super.onError is not called, this override alone closes the loading
                    // indicator and reports the throwable. With no view attached, the error is
                    // dropped without any callback.
                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getCloudPlayBackUrlError(e);
                        }
                    }

                    // No dismissLoading call is made here, unlike in the list requests. The view
                    // receives the URL bean as delivered.
                    @Override
                    public void onNext(PlayCallBackUrlBean playCallBackUrlBean) {
                        if (hasView()) {
                            mView.getCloudPlayBackUrlSuccess(playCallBackUrlBean);
                        }
                    }
                });
    }

    /**
     * pageNo and pageSize go to the model without range checks, so paging is left to the caller
     * and the model.
     */
    public void getCloudVideoList(String deviceId, int channelId, int pageNo, int pageSize, String startTime, String endTime) {
        mModel.getCloudVideoList(deviceId, channelId, pageNo, pageSize, startTime, endTime)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<PlayCallBackVideosBean>(mContext, mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            // The same error handling as the URL request: loading is closed first,
                            // then the throwable is handed to getCloudVideoListError.
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getCloudVideoListError(e);
                        }
                    }

                    @Override
                    public void onNext(PlayCallBackVideosBean playCallBackVideosBean) {
                        // Loading is closed before the page is handed over, as in onError. This
                        // means the indicator is dismissed whether the list request succeeds or
                        // fails.
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getCloudVideoListSuccess(playCallBackVideosBean);
                        }
                    }
                });
    }

    /**
     * Looks up one device by id; the subscriber is built with the extra true argument, like the
     * URL requests.
     */
    public void getDeviceInfo(String deviceId) {
        mModel.getDeviceInfo(deviceId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<DeviceInfoBean>(mContext, mView, true) {

                    @Override
                    public void onError(Throwable e) {
                        // The error callback takes no argument, so the throwable is not passed on.
                        // The view only learns that the lookup failed, after loading has been
                        // closed.
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getDeviceInfoError();
                        }
                    }

                    @Override
                    public void onNext(DeviceInfoBean deviceInfoBean) {
                        if (hasView()) {
                            mView.getDeviceInfoSuccess(deviceInfoBean);
                        }
                    }
                });
    }

    /**
     * Same flow as getCloudPlayBackUrl, but the request is keyed by lastAreaId, deviceId, buildId
     * and nvrid instead of channel and time range. All four are passed to the model unchanged.
     */
    public void getPlayBackUrl(String lastAreaId, String deviceId, String buildId, String nvrid) {
        mModel.getPlayBackUrl(lastAreaId, deviceId, buildId, nvrid)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<PlayCallBackUrlBean>(mContext, mView, true) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getPlayBackUrlError(e);
                        }
                    }

                    @Override
                    public void onNext(PlayCallBackUrlBean playCallBackUrlBean) {
                        // Success does not close loading here, matching getCloudPlayBackUrl.
                        if (hasView()) {
                            mView.getPlayBackUrlSuccess(playCallBackUrlBean);
                        }
                    }
                });
    }

    /**
     * Counterpart of getCloudVideoList for the lastAreaId, buildId and nvrid path. pageNo and
     * pageSize reach the model unchanged.
     */
    public void getVideoList(String lastAreaId, String deviceId, int pageNo, int pageSize, String buildId, String nvrid) {
        mModel.getVideoList(lastAreaId, deviceId, pageNo, pageSize, buildId, nvrid)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<PlayCallBackVideosBean>(mContext, mView) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getVideoListError(e);
                        }
                    }

                    @Override
                    public void onNext(PlayCallBackVideosBean playCallBackVideosBean) {
                        // As in getCloudVideoList, success also closes loading when
                        // isShowProgress() is true, and does so before getVideoListSuccess runs.
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getVideoListSuccess(playCallBackVideosBean);
                        }
                    }
                });
    }
}
