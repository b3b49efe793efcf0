/*
 * Sends the control-token and ptzControl requests for a device to the model, and separately opens
 * the video screen. Each network method unwraps the model's reply with
 * RxHttpReponseCompat.compatResult and subscribes a ProgressSubcriber that reports success to the
 * view while hasView() is true. Only getControlToken and ptzControl also report failure to the
 * view. tryPlayVideo makes no request; it only starts PhotoVideoActivity in video mode.
 */
package com.dratelor.saas.presenter;

import android.content.Intent;

import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ControlTokenBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.PtzContract;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;

import javax.inject.Inject;

public class PtzPresenter extends BasePresenter<PtzContract.IPtzModel,PtzContract.View>{

    @Inject
    public PtzPresenter(PtzContract.IPtzModel ptzModel,PtzContract.View view){
        super(ptzModel,view);
    }

    public void getControlToken(String userToken, String deviceSn){
        mModel.getControlToken(userToken, deviceSn)
                .compose(RxHttpReponseCompat.<ControlTokenBean>compatResult())
                .subscribe(new ProgressSubcriber<ControlTokenBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first. The view is then told of the failure only
                        // when hasView() is true.
                        super.onError(e);
                        if (hasView()) {
                            mView.getControlTokenFailed(e);
                        }
                    }

                    @Override
                    public void onNext(ControlTokenBean controlTokenBean) {
                        if (hasView()) {
                            mView.getControlTokenSuccess(controlTokenBean);
                        }
                    }
                });
    }

    /**
     * action, speed and duration reach the model exactly as given; this method does no range
     * checking.
     */
    public void ptzControl(String userToken, String channelId,String deviceSn,int action,int speed,int duration){
        mModel.ptzControl(userToken,channelId,deviceSn,action,speed,duration)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ptzControlFailed(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ptzControlSuccess();
                        }
                    }
                });
    }

    /**
     * The parameter order here is userToken, deviceSn, channelId, which differs from ptzControl's
     * userToken, channelId, deviceSn. Callers must follow each signature exactly.
     */
    public void ptzControlStop(String userToken, String deviceSn, String channelId){
        mModel.ptzControlStop(userToken, deviceSn, channelId)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView,true) {
                    // Only onNext is overridden, so a failed stop is left to ProgressSubcriber's
                    // default handling and no view callback reports it.
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ptzControlStopSuccess();
                        }
                    }
                });
    }

    public void releaseControlToken(String userToken, String deviceSn, String channelId){
        mModel.releaseControlToken(userToken, deviceSn, channelId)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView,true) {

                    // As with ptzControlStop, only success reaches the view; a failed release
                    // falls to ProgressSubcriber's onError.
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.releaseControlTokenSuccess();
                        }
                    }
                });
    }


    public void tryPlayVideo() {
        Intent i = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
        // The static selectedIndex is reset to 0 before the activity starts, so a value left by an
        // earlier use is not carried over.
        PhotoVideoFragment.selectedIndex = 0;
        // Sets the isVideoMode extra to true for the launched activity to read.
        i.putExtra("isVideoMode", true);
        UIUtil.startActivity(i);
    }

}
