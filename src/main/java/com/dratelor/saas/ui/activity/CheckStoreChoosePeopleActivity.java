/*
 * Lets the user pick a person for a store check from a list the presenter loads for the
 * "CHAIN_DIRECTOR" role within the area passed in, then returns that choice to the caller. Person
 * rows reuse the mode-choice adapter and CheckStoreModeBean. The incoming "position" marks the
 * earlier pick once the list arrives in getCheckStorePeopleSuccess, and a tap sends back the bean
 * and its index with result code 1 before finishing.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.databinding.ActivityCheckStoreChoosePeopleBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckStorePeopleComponent;
import com.dratelor.saas.di.module.CheckStorePeopleModule;
import com.dratelor.saas.presenter.CheckStorePeoplePresenter;
import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;
import com.dratelor.saas.ui.adapter.ChooseModeAdapter;

import java.io.Serializable;
import java.util.List;

public class CheckStoreChoosePeopleActivity extends BaseActivity<CheckStorePeoplePresenter> implements CheckStorePeopleContract.IView {

    private ActivityCheckStoreChoosePeopleBinding mBinding;
    private ChooseModeAdapter choosePeopleAdapter;
    private int position;
    private List<CheckStoreModeBean> checkStorePeopleBeans;
    /**
     * Area filter for the people query; null when the launching intent has no "areaId" extra.
     */
    private String areaId;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCheckStoreChoosePeopleBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getCheckStorePeopleSuccess(List<CheckStoreModeBean> checkStorePeopleBeans) {
        this.checkStorePeopleBeans = checkStorePeopleBeans;
        choosePeopleAdapter.setList(checkStorePeopleBeans);
        // The previous selection is applied only for a non-empty list; position is -1 when no
        // index was passed in.
        if (checkStorePeopleBeans != null && checkStorePeopleBeans.size() > 0)
            choosePeopleAdapter.setPosition(position);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCheckStorePeopleComponent.builder().appComponent(appComponent).checkStorePeopleModule(new CheckStorePeopleModule(this)).build().inject(this);
    }

    @Override
    public void getExtras() {
        position = getIntent().getIntExtra("position", -1);
        // init reads areaId to build the query, so these extras must be read before init runs.
        areaId = getIntent().getStringExtra("areaId");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleChoosePeople.setLayoutManager(linearLayoutManager);
        choosePeopleAdapter = new ChooseModeAdapter(R.layout.item_choose_mode, null);
        mBinding.recycleChoosePeople.setAdapter(choosePeopleAdapter);
        // The list is loaded once, with no refresh or search, so it stays as first returned.
        mPresenter.getCheckStorePeople("CHAIN_DIRECTOR", areaId);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        choosePeopleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choosePeopleAdapter.setPosition(position);
                Intent intent = new Intent();
                // The bean is sent as a Serializable under "data", with its adapter index under
                // "position", the same result format the mode screen returns.
                intent.putExtra("data", (Serializable) choosePeopleAdapter.getData().get(position));
                intent.putExtra("position", position);
                setResult(1, intent);
                finish();
            }
        });
    }
}
