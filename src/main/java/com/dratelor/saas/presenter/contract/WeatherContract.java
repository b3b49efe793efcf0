/*
 * Declares fetching weather for a district code. The model returns an RxJava Observable of a
 * BaseBean WeatherBean, and the view takes the bean or a Throwable.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.WeatherBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface WeatherContract {


    interface View extends BaseView {
        void getByDistrictSuccess(WeatherBean weatherBean);

        void getByDistrictError(Throwable throwable);
    }

    interface IWeatherModel {
        Observable<BaseBean<WeatherBean>> getByDistrict(String code);
    }
}
