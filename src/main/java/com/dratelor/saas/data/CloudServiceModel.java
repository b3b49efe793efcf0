/*
 * Holds an ApiService for the cloud service contract but defines no request methods of its own.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudServiceContract;

public class CloudServiceModel implements CloudServiceContract.ICloudServiceModel {
   private ApiService mApiService;
    
    public CloudServiceModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }
}
