/*
 * Dagger module RectificationlModule: it supplies the RectificationContract.View given to its
 * constructor and builds a RectificationModel on the container's ApiService for each IModel
 * request.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.RectificationModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RectificationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RectificationlModule{

    private RectificationContract.View mView;

    public RectificationlModule(RectificationContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RectificationContract.IModel provideModel(ApiService service) {
        return new RectificationModel(service);
    }

    @Provides
    public RectificationContract.View provideView() {
        // Returns the stored view unchanged; the view factory rejects it if it is null.
        return mView;
    }
}
