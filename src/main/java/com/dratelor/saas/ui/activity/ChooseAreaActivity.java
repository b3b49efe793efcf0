/*
 * Loads area channel groups from the presenter into a list with pull-to-refresh. Tapping a group
 * either opens VideoCheckPlayActivity with that group's channel list and source or, when the
 * screen was started with a non-empty "from" extra, returns the same intent as result code 1 and
 * finishes. Back also returns result code 1, with no data, in that picker mode.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChooseAreaBean;
import com.dratelor.saas.databinding.ActivityChooseAreaBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAreaComponent;
import com.dratelor.saas.di.module.AreaModule;
import com.dratelor.saas.presenter.AreaPresenter;
import com.dratelor.saas.presenter.contract.AreaContract;
import com.dratelor.saas.ui.adapter.ChooseAreaAdapter;

import java.util.List;

/**
 * 通道选取页
 */
public class ChooseAreaActivity extends BaseActivity<AreaPresenter> implements AreaContract.View {
    private ActivityChooseAreaBinding mBinding;

    private ChooseAreaAdapter mChooseAreaAdapter;
    /**
     * 从哪个页面跳转过来的
     */
    private String from;


    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityChooseAreaBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void getExtras() {
        // An absent or empty "from" means the screen was opened directly; any other value switches
        // both item taps and Back into result-returning mode.
        from = getIntent().getStringExtra("from");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.recycleChooseAera.setLayoutManager(layoutManager);
        // The adapter starts with no data and is filled in getAreaChannelListSuccess.
        mChooseAreaAdapter = new ChooseAreaAdapter(R.layout.item_choose_area, null);
        mBinding.recycleChooseAera.setAdapter(mChooseAreaAdapter);
        // The first load runs at init; refresh repeats the same request.
        mPresenter.getAreaChannelList();
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.swipeChooseAera.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeChooseAera.setRefreshing(true);
                mPresenter.getAreaChannelList();
            }
        });
        mChooseAreaAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(UIUtil.getContext(), VideoCheckPlayActivity.class);
                // The position indexes the adapter's current data, so it matches the list from the
                // latest successful load.
                intent.putExtra("choose_area_data", mChooseAreaAdapter.getData().get(position).getChannelList());
                intent.putExtra("choose_area_source", mChooseAreaAdapter.getData().get(position).getSource());
                if (TextUtils.isEmpty(from)) {
                    startActivity(intent);
                }else {
                    // In picker mode the caller gets the channel list and source in the result
                    // intent instead of a new screen.
                    ChooseAreaActivity.this.setResult(1,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerAreaComponent.builder().appComponent(appComponent)
                .areaModule(new AreaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getAreaChannelListSuccess(List<ChooseAreaBean> chooseAreaBean) {
        // The spinner is stopped before the emptiness check, so a refresh that returns nothing
        // still ends the refresh state.
        mBinding.swipeChooseAera.setRefreshing(false);
        // A null or empty response keeps whatever list is already shown.
        if (chooseAreaBean != null && chooseAreaBean.size() > 0) {
            mChooseAreaAdapter.setList(chooseAreaBean);
        }
    }


    @Override
    public void onBackPressed(){
        if (TextUtils.isEmpty(from)){
            finish();
        }else {
            // Result code 1 without an intent tells the caller that Back was pressed rather than a
            // group chosen.
            ChooseAreaActivity.this.setResult(1);
            finish();
        }
    }
}
