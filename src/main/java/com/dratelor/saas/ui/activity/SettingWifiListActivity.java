/*
 * Lists the phone's most recent Wi-Fi scan results, keeps only 2.4 GHz networks whose SSID does
 * not start with "IPC-", and returns the chosen SSID to the caller. Both init and the
 * pull-to-refresh handler read WifiManager.getScanResults into wifiList, then call filterWifiList
 * to rebuild wifi2_4List, the list that backs the adapter. A row tap stores its position in
 * currentIndex, and backMethod then finishes with result code 1 and a "selectWifiName" extra.
 * System back and the title arrow finish the same way.
 */
package com.dratelor.saas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivitySettingWifiListBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.MobileWifiListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SettingWifiListActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingWifiListBinding mBinding;
    private MobileWifiListAdapter mobileWifiListAdapter;
    private WifiManager mWifiManager;
    private List<ScanResult> wifiList;
    private List<ScanResult> wifi2_4List;
    /**
     * Defaults to 0, so leaving without tapping a row still returns the first filtered network
     * whenever the list is not empty.
     */
    private int currentIndex = 0;

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivitySettingWifiListBinding.inflate(getLayoutInflater(), parentView, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The service is fetched from the application context; if it is null, filtering is skipped
        // and wifi2_4List stays unset.
        mWifiManager = (WifiManager) UIUtil.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null) {
            // getScanResults returns the results of the last scan the system completed and does
            // not start a new scan.
            wifiList = mWifiManager.getScanResults();
            filterWifiList();
        }
        mobileWifiListAdapter = new MobileWifiListAdapter(R.layout.item_wifi, wifi2_4List);
        mBinding.recycleWifilist.setLayoutManager(new LinearLayoutManager(UIUtil.getContext(), RecyclerView.VERTICAL, false));
        mBinding.recycleWifilist.setAdapter(mobileWifiListAdapter);
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mobileWifiListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes wifi2_4List directly because that list backs the adapter.
                currentIndex = position;
                backMethod();
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // The old list is dropped and read again, then a new adapter is set on the
                // refilled filtered list before the refresh spinner is stopped.
                wifiList.clear();
                if (mWifiManager != null) {
                    wifiList = mWifiManager.getScanResults();
                    filterWifiList();
                }
                mobileWifiListAdapter = new MobileWifiListAdapter(R.layout.item_wifi, wifi2_4List);
                mBinding.recycleWifilist.setAdapter(mobileWifiListAdapter);
                ((SmartRefreshLayout) refreshlayout).finishRefresh();
            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_layout) {
            backMethod();
        }
    }

    @Override
    public void onBackPressed() {
        backMethod();
    }

    public void backMethod() {
        try {
            Intent intent = new Intent();
            // The bounds check keeps an empty or null list from throwing; in that case the result
            // still carries code 1 but has no SSID extra.
            if (wifi2_4List != null && currentIndex < wifi2_4List.size()) {
                intent.putExtra("selectWifiName", wifi2_4List.get(currentIndex).SSID);
            }
            setResult(1, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds wifi2_4List in place: an existing non-empty list is cleared, otherwise a new one is
     * made, and the kept scan entries are then copied over in scan order.
     */
    public void filterWifiList() {
        try {
            if (wifi2_4List != null && wifi2_4List.size() > 0) {
                wifi2_4List.clear();
            } else {
                wifi2_4List = new ArrayList<>();
            }
            if (wifiList != null && wifiList.size() > 0) {
                int size = wifiList.size();
                for (int i = 0; i < size; i++) {
                    Log.e("sdfasdfasdf", "i=" + i + ";ssid=" + wifiList.get(i).SSID + ";fren=" + wifiList.get(i).frequency);
                    if (wifiList.get(i).SSID.startsWith("IPC-")) {
                        Log.e("sdfasdfasdf-r1", "i=" + i + ";size=" + size);
                        continue;
                    }
                    // ScanResult.frequency is in MHz, so this drops 5 GHz networks: 2437 is kept
                    // and 5180 is skipped.
                    if (wifiList.get(i).frequency > 4000) {
                        Log.e("sdfasdfasdf-r2", "i=" + i + ";size=" + size);
                        continue;
                    }
                    wifi2_4List.add(wifiList.get(i));
                }
            }
        } catch (Exception e) {
            // If an exception is thrown, the list keeps whatever entries were added before it.
            e.printStackTrace();
        }
    }

}
