/*
 * Presenter for the cloud service contract. Its injected constructor hands the model and view to
 * BasePresenter for later use as mModel and mView.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CloudServiceContract;

import javax.inject.Inject;

public class CloudServicePresenter extends BasePresenter<CloudServiceContract.ICloudServiceModel, CloudServiceContract.View> {

    @Inject
    public CloudServicePresenter(CloudServiceContract.ICloudServiceModel model, CloudServiceContract.View view) {
        super(model, view);
    }

    public void getCloudServiceUrl() {
    }
}
