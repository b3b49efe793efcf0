/*
 * Requests weather for a district through the injected model and unwraps the BaseBean response
 * with RxHttpReponseCompat.compatResult. It then reports either the WeatherBean or the error to
 * the view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.WeatherBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.WeatherContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class WeatherPresenter extends BasePresenter<WeatherContract.IWeatherModel, WeatherContract.View> {

    @Inject
    public WeatherPresenter(WeatherContract.IWeatherModel iWeatherModel, WeatherContract.View view) {
        super(iWeatherModel, view);
    }

    public void getByDistrict(String district) {
        mModel.getByDistrict(district)
                .compose(RxHttpReponseCompat.<WeatherBean>compatResult())
                .subscribe(new ProgressSubcriber<WeatherBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ProgressSubcriber's own error handling still
                        // happens. The view callback adds to it rather than replacing it, and it
                        // is skipped when hasView() is false.
                        super.onError(e);
                        if (hasView())
                            mView.getByDistrictError(e);
                    }

                    @Override
                    public void onNext(@NonNull WeatherBean weatherBean) {
                        // This uses the same hasView() guard as the error path, so without an
                        // attached view the result is discarded.
                        if (hasView())
                            mView.getByDistrictSuccess(weatherBean);
                    }
                });
    }
}
