/*
 * Shows one category's check items as a vertical list and opens the rectification screen for an
 * item or the image viewer for its photos. The item list and a position arrive as fragment
 * arguments, read in getExtras before init builds the adapter. The fragment itself is passed to
 * the adapter as the photo listener, so adapter callbacks land in onCategoryMore and onPhotoShow.
 */
package com.dratelor.saas.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;
import com.dratelor.saas.data.bean.CheckReportCategoryDetail;
import com.dratelor.saas.databinding.FragmentCheckRecordCategoryDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckRecordCategoryDetailComponent;
import com.dratelor.saas.di.module.CheckRecordCategoryDetailModule;
import com.dratelor.saas.presenter.CheckRecordCategoryDetailPresenter;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;
import com.dratelor.saas.ui.activity.ImageActivity;
import com.dratelor.saas.ui.activity.RectificationActivity;
import com.dratelor.saas.ui.adapter.CheckRecordCategoryDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordDetailFragment extends BaseFragment<CheckRecordCategoryDetailPresenter> implements CheckRecordCategoryDetailContract.View, CheckRecordCategoryDetailAdapter.onPhotoShowListener {

    private FragmentCheckRecordCategoryDetailBinding mBinding;

    private int position;

    private List<CheckReportCategoryAndItem.CategoryItem> mList;
    private CheckRecordCategoryDetailAdapter mAdapter;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds this screen's component from the app component and a module wrapping this view,
        // then injects mPresenter; BaseFragment calls this before getExtras and init.
        DaggerCheckRecordCategoryDetailComponent.builder()
                .appComponent(appComponent)
                .checkRecordCategoryDetailModule(new CheckRecordCategoryDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        // attachToParent is true, so the inflated layout is added straight into BaseFragment's
        // content frame.
        mBinding = FragmentCheckRecordCategoryDetailBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        position = getArguments().getInt("position");
        // The "CATEGORY" argument must hold a List of CategoryItem. A value that is not a List
        // throws ClassCastException here, while wrong element types fail only when an element is
        // read.
        mList = (List<CheckReportCategoryAndItem.CategoryItem>) getArguments().getSerializable("CATEGORY");
    }

    @Override
    public void init() {
        Context mContext = UIUtil.getContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleCheckStoreDetail.setLayoutManager(mLayoutManager);
        // Passing this registers the fragment as the adapter's photo listener.
        mAdapter = new CheckRecordCategoryDetailAdapter(R.layout.item_check_record_category_item, mList, this);
        mBinding.recycleCheckStoreDetail.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        // Registers these three child views, so taps on them reach the child-click listener along
        // with the item's position.
        mAdapter.addChildClickViewIds(R.id.iv_item_check_store_help, R.id.tv_item_check_store_content, R.id.tv_item_check_store_point);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }

    @Override
    public void onCategoryMore(CheckReportCategoryAndItem.CategoryItem item) {
        // Passes the item's task id under "examTaskId" and its item id under "itemId".
        Intent intent = new Intent(mActivity, RectificationActivity.class);
        intent.putExtra("examTaskId", item.getTaskId());
        intent.putExtra("itemId", item.getItemId());
        mActivity.startActivity(intent);
    }

    @Override
    public void getCategoryDetailSuccess(CheckReportCategoryDetail categoryDetail) {

    }

    @Override
    public void onPhotoShow(List<String> categoryAndPointBeans, int position) {
        // An empty photo list opens nothing. A non-empty list must really be an ArrayList, or the
        // cast throws.
        if (categoryAndPointBeans.size() != 0) {
            ImageActivity.launcherActivity(position, (ArrayList<String>) categoryAndPointBeans);
        }
    }
}
