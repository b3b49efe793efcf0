/*
 * Shows a paged list of check records, filtered by a date range and a store selection. On start it
 * sets a one-week range and asks the presenter for page 1. The date and store pickers return
 * through onActivityResult, which resets the page to 1 and reloads. The presenter answers through
 * getCheckRecordList, which replaces or extends the adapter's data and tells the load-more module
 * whether more pages remain. getData sends whatever pageNum, query dates and storeIdList hold at
 * that moment, so every path updates those fields before it calls getData.
 */
package com.dratelor.saas.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.databinding.ActivityCheckRecordsBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckRecordsComponent;
import com.dratelor.saas.di.module.CheckRecordsModule;
import com.dratelor.saas.presenter.CheckRecordsPresenter;
import com.dratelor.saas.presenter.contract.CheckRecordsContract;
import com.dratelor.saas.ui.adapter.CheckRecordsAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CheckRecordsActivity extends BaseActivity<CheckRecordsPresenter> implements CheckRecordsContract.IView, View.OnClickListener {
    private ActivityCheckRecordsBinding mBinding;
    /**
     * These Date bounds are sent to CalendarActivity so the picker opens on the current range.
     * queryStartDate and queryEndDate are always built from them.
     */
    private Date startSelect, endSelect;
    private CheckRecordsAdapter mAdapter;
    /**
     * Page index sent to the presenter. Refresh and picker results set it to 1, and
     * load-more increments it. getCheckRecordList replaces the list only for page 1 and appends
     * for any other page.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request. The end-of-list check in getCheckRecordList
     * compares the loaded count to the server total rather than to this value.
     */
    private int pageSize = 10;
    /**
     * Formatted strings sent to the presenter. The time part is fixed in the pattern, so the start
     * is the beginning of its day and the end is the last second of its day.
     */
    private String queryStartDate, queryEndDate;
    /**
     * Store ids gathered by getStoreId from the store picker's tree. It is cleared before each
     * pick and starts empty, and getData sends it unchanged.
     */
    private List<String> storeIdList = new ArrayList<>();
    /**
     * Constant filter value passed on every request. Nothing in this class changes it.
     */
    private String type = "OFFLINE";

    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup parent) {
        // attachToParent is true, so the inflated layout is already added to the parent.
        mBinding = ActivityCheckRecordsBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        mBinding.recycleCheckRecords.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; the first presenter callback fills it.
        mAdapter = new CheckRecordsAdapter(R.layout.item_check_record, null);
        mBinding.recycleCheckRecords.setAdapter(mAdapter);
        // The view is inflated with a null root, so the lint warning about ignored root layout
        // params is suppressed.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ((ImageView) emptyView.findViewById(R.id.empty_iv)).setImageResource(R.drawable.ic_no_message_files);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText(R.string.str_none_data);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        mAdapter.setEmptyView(emptyView);

        // initQueryDate must run first so the first request carries non-null date strings.
        initQueryDate();
        getData();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvStore.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent  = new Intent(UIUtil.getContext(), CheckRecordDetailActivity.class);
            // The whole record bean is passed as an extra alongside its task id, so the bean type
            // must be Serializable or Parcelable.
            intent.putExtra("ID", mAdapter.getData().get(position).getTaskId());
            intent.putExtra("RecordsBean", mAdapter.getData().get(position));
            startActivity(intent);
        });

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        // Auto load-more fires near the end of the list. The page number is incremented before the
        // request, and getCheckRecordList sees that value and appends.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            getData();
        });

        mBinding.swipeCheckRecords.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeCheckRecords.setRefreshing(true);
                // Resetting to page 1 makes the callback replace the list instead of appending.
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter. The module receives this activity as the view that the presenter
        // calls back.
        DaggerCheckRecordsComponent.builder()
                .appComponent(appComponent)
                .checkRecordsModule(new CheckRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date) {
            Intent intent = new Intent(UIUtil.getContext(), CalendarActivity.class);
            intent.putExtra("start", startSelect);
            intent.putExtra("end", endSelect);
            // Request code 1 marks a calendar result and 2 marks a store result in
            // onActivityResult.
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.tv_store) {
            Intent intent = new Intent(UIUtil.getContext(), QuestionChooseStoreActivity.class);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only the presence of result data decides whether anything is
        // applied.
        if (data != null) {
            pageNum = 1;
            if (requestCode == 1) {
                startSelect = (Date) data.getSerializableExtra("start");
                endSelect = (Date) data.getSerializableExtra("end");
                // A chosen end date that falls mid-afternoon still yields an end string with the
                // time part 23:59:59 of that day.
                queryStartDate = DateUtil.DateToString(startSelect, "yyyy-MM-dd 00:00:00");
                queryEndDate = DateUtil.DateToString(endSelect, "yyyy-MM-dd 23:59:59");
                mBinding.tvDate.setText(DateUtil.DateToString(startSelect, DateUtil.DATE_TO_STRING_SIM_PATTERN) + "-" + DateUtil.DateToString(endSelect, DateUtil.DATE_TO_STRING_SIM_PATTERN));
                getData();
            } else if (requestCode == 2) {
                // Cleared first so ids from an earlier pick don't accumulate, since getStoreId
                // only appends.
                storeIdList.clear();
                String storeName = data.getStringExtra("name");
                ArrayList<DeviceTreeStoreBean> list = (ArrayList<DeviceTreeStoreBean>) data.getSerializableExtra("object");
                getStoreId(list);
                if (list != null && list.size() > 0) {
                    // The label uses the picker's name when one is given, otherwise the first
                    // top-level item's name.
                    if (TextUtils.isEmpty(storeName)) {
                        mBinding.tvStore.setText(list.get(0).getName());
                    } else {
                        mBinding.tvStore.setText(storeName);
                    }
                    // A non-empty selection with no STORE nodes anywhere, such as areas without
                    // stores, clears the list and shows the empty view without a request.
                    if (storeIdList.size() == 0) {
                        mAdapter.setList(null);
                        mAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        return;
                    }
                    getData();
                } else {
                    // A null or empty selection labels the screen as all stores and requests with
                    // the now empty id list.
                    mBinding.tvStore.setText(UIUtil.getString(R.string.all_store));
                    getData();
                }
            }
        }
    }

    private void getData() {
        // The tenant id is read from preferences on each call, not cached.
        mPresenter.getCheckRecordList(SharePreferencesUtils.getTenantId(), pageNum, pageSize, queryStartDate, queryEndDate, storeIdList, type);
    }

    /**
     * 获取门店Id
     */
    private void getStoreId(ArrayList<DeviceTreeStoreBean> list) {
        // Walks the picked tree depth-first. AREA nodes recurse into their children, STORE nodes
        // add their id, and any other type is skipped. For example, area A holding store S1 and
        // area B holding store S2 gives [S1, S2].
        if (list != null && list.size() > 0) {
            for (DeviceTreeStoreBean bean : list) {
                if (bean.getType().equals("AREA")) {
                    getStoreId(bean.getChildren());
                } else if (bean.getType().equals("STORE")) {
                    storeIdList.add(bean.getId());
                }
            }
        }
    }

    /**
     * 查询时间重置为一周
     */
    private void initQueryDate() {
        Calendar calendar = new GregorianCalendar();
        endSelect = new Date();
        // Subtracts 604800 seconds (7 × 24 × 3600), which is seven days before now. With the
        // padded times the query spans from midnight of that day to the end of today, eight
        // calendar days in all.
        calendar.add(Calendar.SECOND, -60 * 60 * 24 * 7);
        startSelect = calendar.getTime();
        queryStartDate = DateUtil.DateToString(startSelect, "yyyy-MM-dd 00:00:00");
        queryEndDate = DateUtil.DateToString(endSelect, "yyyy-MM-dd 23:59:59");
    }

    @Override
    public void getCheckRecordList(CheckRecordsBean checkRecordsBean) {
        // The refresh spinner stops for every callback, including a null result.
        mBinding.swipeCheckRecords.setRefreshing(false);
        if (checkRecordsBean != null) {
            List<CheckRecordsBean.RecordsBean> records = checkRecordsBean.getRecords();
            // Page 1 replaces the data and sets the empty view explicitly; later pages only
            // append.
            if (pageNum == 1) {
                if (records.size() == 0) {
                    mAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    mAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
                mAdapter.setList(records);
            } else {
                mAdapter.addData(records);
            }
        }
        // Once the loaded count reaches the server total, or a page comes back empty, loadMoreEnd
        // stops further paging; otherwise loadMoreComplete allows the next page.
        if (checkRecordsBean != null && (mAdapter.getData().size() >= checkRecordsBean.getTotal()
                || checkRecordsBean.getRecords().isEmpty())) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
