/*
 * Lists stores for a check-in, sorted by distance from the device, with a text filter and a tap
 * that opens the sign-in photo screen. Store data comes from the presenter through
 * getCheckStoreSuccess, which computes each store's distance from the location held by UIUtil,
 * sorts, and reapplies the current search text. The locate button waits one second, then
 * requestLocation checks permission, and performLocationRequest uses a cached network fix or
 * registers a listener guarded by a nine-second timeout. Success and failure both unregister the
 * listener, dispose the timeout and call getLocationAddress, which updates the address label and
 * reloads the stores. The location fields and isLocationRequesting are shared by these methods and
 * are cleared again on success, failure and onDestroy.
 */
package com.dratelor.saas.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreBean;
import com.dratelor.saas.databinding.ActivityCheckStoreBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckStoreComponent;
import com.dratelor.saas.di.module.CheckStoreModule;
import com.dratelor.saas.presenter.CheckStorePresenter;
import com.dratelor.saas.presenter.contract.CheckStoreContract;
import com.dratelor.saas.ui.adapter.CheckStoreAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CheckStoreActivity extends BaseActivity<CheckStorePresenter> implements View.OnClickListener, CheckStoreContract.IView {

    private static final String TAG = "CheckStoreActivity";
    private ActivityCheckStoreBinding mBinding;
    private CheckStoreAdapter checkStoreAdapter;
    /**
     * Full unfiltered list from the last presenter result, sorted in place by distance. It stays
     * null until the first result, and the search code reads from it.
     */
    private List<CheckStoreBean> checkStoreBeans;
    /**
     * Set only in performLocationRequest and nulled by unregisterLocationListener.
     */
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * True from the start of live updates until the first success or failure. The timeout checks
     * it so that it fires failure only while still waiting.
     */
    private boolean isLocationRequesting = false;
    /**
     * Nine-second timeout subscription, disposed on success, failure and onDestroy.
     */
    private Disposable mLocationRequestSubscribe;

    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityCheckStoreBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // getLocationAddress also calls mPresenter.getCheckStore, so during init the stores are
        // requested here and again below.
        getLocationAddress();
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        mBinding.recycleCheckStore.setLayoutManager(linearLayoutManager);
        checkStoreAdapter = new CheckStoreAdapter(R.layout.item_check_store, null);
        mBinding.recycleCheckStore.setAdapter(checkStoreAdapter);

        mPresenter.getCheckStore();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvCancelSearchStore.setOnClickListener(this);
        mBinding.tvCheckStoreLocation.setOnClickListener(this);
        mBinding.swipeCheckStore.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off at once rather than when the data arrives.
                mBinding.swipeCheckStore.setRefreshing(false);
                mPresenter.getCheckStore();
            }
        });
        checkStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(CheckStoreActivity.this, StoreSignInPhotoActivity.class);
            List<CheckStoreBean> data = checkStoreAdapter.getData();
            // The sign-in screen receives the store's name and id from the currently shown
            // (possibly filtered) list, so the position matches what was tapped.
            intent.putExtra("name", data.get(position).getName());
            intent.putExtra("id", data.get(position).getId());
            startActivity(intent);
        });
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence quizSearch, int start, int before, int count) {
                // The filter is a case-sensitive substring match on the name. Empty text restores
                // the full list, and before any data arrives a non-empty search shows an empty
                // list.
                if (!TextUtils.isEmpty(quizSearch.toString())) {
                    List<CheckStoreBean> mSearchList = new ArrayList<>();
                    if (checkStoreBeans == null) {
                        checkStoreAdapter.setList(mSearchList);
                        return;
                    }
                    for (CheckStoreBean bean : checkStoreBeans) {
                        if (bean.getName().contains(quizSearch.toString())) {
                            mSearchList.add(bean);
                        }
                    }
                    checkStoreAdapter.setList(mSearchList);
                } else {
                    checkStoreAdapter.setList(checkStoreBeans);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCheckStoreComponent.builder()
                .appComponent(appComponent)
                .checkStoreModule(new CheckStoreModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel_search_store) {
            // Clearing the text already triggers onTextChanged, which restores the full list;
            // setting it again below repeats the same result.
            mBinding.searchEt.setText("");
            hideInput();
            checkStoreAdapter.setList(checkStoreBeans);
        } else if (view.getId() == R.id.tv_check_store_location) {

            // The loading indicator is hidden by getLocationAddress, which both location outcomes
            // reach.
            showLoading(true);

            // Waits one second, then starts the location request on the main thread.
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            requestLocation();
                        }
                    });
        }
    }

    @Override
    public void getCheckStoreSuccess(List<CheckStoreBean> checkStoreBeans) {
        // The field and the adapter share this same list object, so the in-place sort below
        // changes both.
        this.checkStoreBeans = checkStoreBeans;
        //根据经纬度计算距离
        for (CheckStoreBean bean : checkStoreBeans) {
            // With no location available, every store gets an empty distance text and 0.0.
            if (UIUtil.getLocation() != null) {
                String longitude = bean.getLongitude();
                String latitude = bean.getLatitude();
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    // getDistance gives the display text and getDistanceDouble the numeric value
                    // used for sorting.
                    String distance = UIUtil.getDistance(Double.parseDouble(longitude), Double.parseDouble(latitude));
                    Double distanceDouble = UIUtil.getDistanceDouble(Double.parseDouble(longitude), Double.parseDouble(latitude));
                    bean.setDis(distance);
                    bean.setDisDouble(distanceDouble);
                } else {
                    bean.setDis("");
                    // A store without coordinates gets 0.0, so it sorts ahead of any store with a
                    // positive distance.
                    bean.setDisDouble(0.0);
                }
            } else {
                bean.setDis("");
                bean.setDisDouble(0.0);
            }
        }
        //根据距离，按照从小到大的顺序，重新排列门店
        Collections.sort(checkStoreBeans, new Comparator<CheckStoreBean>() {
            @Override
            public int compare(CheckStoreBean checkStoreBean, CheckStoreBean t1) {
                return Double.compare(checkStoreBean.getDisDouble(), t1.getDisDouble());
            }
        });
        // 判断是否搜索
        String mSearch = mBinding.searchEt.getText().toString();
        if (TextUtils.isEmpty(mSearch)) {
            checkStoreAdapter.setList(checkStoreBeans);
        } else {
            List<CheckStoreBean> mSearchList = new ArrayList<>();
            for (CheckStoreBean bean : checkStoreBeans) {
                if (bean.getName().contains(mSearch)) {
                    mSearchList.add(bean);
                }
            }
            checkStoreAdapter.setList(mSearchList);
        }
    }

    public void getLocationAddress() {

        Geocoder gc = new Geocoder(UIUtil.getContext(), Locale.getDefault());
        if (UIUtil.getLocation() != null) {
            // Geocoder.getFromLocation blocks while it resolves, so it runs on a new thread. The
            // result is posted back with runOnUiThread because views may only be touched on the
            // main thread, and at most one address is requested.
            new Thread() {
                @Override
                public void run() {
                    try {
                        //通过经纬度获取地址
                        List<Address> locationList = gc.getFromLocation(UIUtil.getLocation().getLatitude(), UIUtil.getLocation().getLongitude(), 1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (locationList != null && locationList.size() > 0) {
                                    String featureName = locationList.get(0).getFeatureName();
                                    // Prefers the feature name, falling back to the first address
                                    // line when it is empty.
                                    mBinding.tvCheckStoreCurrentAddress.setText(TextUtils.isEmpty(featureName) ? locationList.get(0).getAddressLine(0) : featureName);
                                } else {
                                    mBinding.tvCheckStoreCurrentAddress.setText(getString(R.string.str_seek_failed));
                                }
                            }
                        });
                    } catch (IOException e) {
                        // On an IOException the label keeps its previous text.
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            mBinding.tvCheckStoreCurrentAddress.setText(getString(R.string.str_seek_failed));
            UIUtil.showToast(getString(R.string.tips_seek_failed));
        }
        // Runs right after the thread starts, so the loading indicator hides before the address is
        // resolved. The store reload recomputes distances against UIUtil's current location.
        showLoading(false);
        mPresenter.getCheckStore();
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered only when coarse location permission is held. The timeout
        // is disposed in both cases before super.onDestroy.
        if(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w(TAG, "onDestroy: no ACCESS_COARSE_LOCATION permission");
        } else {
            Log.d(TAG, "onDestroy: unregisterLocationListener");
            unregisterLocationListener();
        }
        disposeLocationRequest();
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("ALL")
    public void requestLocation() {
        LogUtil.d(TAG, "requestLocation: ");
        // Without fine location permission, PermissionManager asks for it and its callbacks
        // continue to performLocationRequest or to the failure path.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w(TAG, "requestLocation: no ACCESS_FINE_LOCATION permission");
            PermissionManager.requestLocationPermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    performLocationRequest();
                }
                @Override
                public void onPermissionDenied() {
                    LogUtil.w(TAG, "requestLocation: permission denied");
                    onRequestLocationFailed();
                }
            });
            return;
        } else {
            performLocationRequest();
        }
    }

    @SuppressLint("MissingPermission")
    private void performLocationRequest() {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is used. If it is disabled, the failure path runs, which still
        // refreshes the address and the store list.
        if(!mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LogUtil.w(TAG, "requestLocation: Provider isEnabled is false");
            onRequestLocationFailed();
            return;
        }
        // A cached fix goes straight to success, with no listener or timeout created.
        Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if(location != null) {
            LogUtil.d(TAG, "getLastKnownLocation: ");
            onRequestLocationSuccess(location);
        } else {
            mLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LogUtil.d(TAG, "onLocationChanged: ");
                    onRequestLocationSuccess(location);
                }
            };
            isLocationRequesting = true;
            // With a minimum time and distance of 0, the first update triggers success, which
            // removes the listener.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);
            // After nine seconds this reports failure only if no update has cleared
            // isLocationRequesting. Success disposes the timer anyway.
            mLocationRequestSubscribe = Observable.timer(9, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            if(isLocationRequesting) {
                                LogUtil.w(TAG, "requestLocation: Request Location Overtime");
                                onRequestLocationFailed();
                            }
                        }
                    });
        }
    }

    public void onRequestLocationFailed() {
        // Cleared first so that a pending timeout cannot report failure a second time.
        isLocationRequesting = false;
        if(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w(TAG, "onRequestLocationFailed: no ACCESS_COARSE_LOCATION permission");
        } else {
            Log.d(TAG, "onRequestLocationFailed: unregisterLocationListener");
            unregisterLocationListener();
        }
        disposeLocationRequest();
        // Falls back to refreshing the address and stores with whatever location UIUtil holds.
        getLocationAddress();
    }

    @SuppressLint("MissingPermission")
    public void onRequestLocationSuccess(Location location) {
        isLocationRequesting = false;
        if(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w(TAG, "onRequestLocationSuccess: no ACCESS_COARSE_LOCATION permission");
        } else {
            Log.d(TAG, "onRequestLocationSuccess: unregisterLocationListener");
            unregisterLocationListener();
        }
        disposeLocationRequest();
        // The address refresh reads UIUtil.getLocation(), not the location argument.
        getLocationAddress();
    }

    public void unregisterLocationListener() {
        LogUtil.d(TAG, "unregisterLocationListener: ");
        // Safe to call repeatedly. The manager is nulled even when no listener was registered, as
        // on the cached-fix path.
        if (null != mLocationManager) {
            if (mLocationListener != null) {
                // 移除监听器
                mLocationManager.removeUpdates(mLocationListener);
                mLocationListener = null;
            }
            // 将LocationManager置为空
            mLocationManager = null;
        }
    }

    private void disposeLocationRequest() {
        LogUtil.d(TAG, "disposeLocationRequest: ");
        // Null or already disposed subscriptions are skipped, so calling this more than once does
        // nothing extra.
        if(mLocationRequestSubscribe != null && !mLocationRequestSubscribe.isDisposed()) {
            mLocationRequestSubscribe.dispose();
        }
    }
}
