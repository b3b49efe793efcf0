/*
 * Presenter for the video-centre channel list. It offers three independent operations: fetch a
 * page of channels, set a mark status on one channel, and save a new channel order. Each forwards
 * its arguments to the model, pipes the response through RxHttpReponseCompat.compatResult() and
 * subscribes with a ProgressSubcriber built from context and view alone, with no third argument.
 * The view callbacks fire only while hasView() reports true, and the base onError runs first on
 * failure.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.ChannelSortBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.VideoChannelContract;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import javax.inject.Inject;

public class VideoChannelPresenter extends BasePresenter<VideoChannelContract.IVideoChannelModel,
        VideoChannelContract.View> {
    @Inject
    public VideoChannelPresenter(VideoChannelContract.IVideoChannelModel iVideoChannelModel,
                                 VideoChannelContract.View mView) {
        super(iVideoChannelModel, mView);
    }

    /**
     * Paging values are plain ints here, and the keyword is passed unchanged. The whole
     * VideoCenterChannelList is forwarded on success.
     */
    public void getVideoCenterChannelList(int pageNo,int pageSize, String keyword) {
        mModel.getVideoCenterChannelList(pageNo,pageSize,keyword).compose(RxHttpReponseCompat
                .compatResult())
                .subscribe(new ProgressSubcriber<VideoCenterChannelList>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getVideoCenterChannelListError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull VideoCenterChannelList videoCenterChannelList) {
                        if (hasView()) {
                            mView.getVideoCenterChannelListSuccess(videoCenterChannelList);
                        }
                    }
                });
    }

    /**
     * The response body is ignored. Success means only that the request completed without error.
     */
    public void setChannelMark(String channelId, String status) {
        mModel.setChannelMark(channelId,status).compose(RxHttpReponseCompat
                .compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.setChannelMarkError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                        if (hasView()) {
                            // channelId and status come from this method's own parameters,
                            // captured by the anonymous subscriber, not from the response. The
                            // view therefore learns which channel changed even though the server
                            // returns an untyped Object.
                            mView.setChannelMarkSuccess(channelId,status);
                        }
                    }
                });
    }

    /**
     * The sort list is sent as given. The list is not copied or reordered here, so changes the
     * caller makes before the model reads it could affect what is sent.
     */
    public void setChannelSort(ArrayList<ChannelSortBean> sortList) {
        mModel.setChannelSort(sortList).compose(RxHttpReponseCompat
                .compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.setChannelSortError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                        if (hasView()) {
                            // No data is passed back. The view already holds the order it
                            // submitted.
                            mView.setChannelSortSuccess();
                        }
                    }
                });
    }
}
