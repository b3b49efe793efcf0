/*
 * Lets the user score video inspection items grouped by category, with one pager page per
 * category. The categories come from the "data" extra, or, when that is absent, from the
 * presenter's getModeDetail(modeId). Both paths end in initData, which seeds deductions and builds
 * the pager and tabs. Reset reloads from the presenter and discards edits. Confirm returns the
 * whole tabs list to the caller with result code 1.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.OnClickUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.databinding.ActivityVideoCheckItemBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoCheckItemComponent;
import com.dratelor.saas.di.module.VideoCheckItemModule;
import com.dratelor.saas.presenter.VideoCheckItemPresenter;
import com.dratelor.saas.presenter.contract.VideoCheckItemContract;
import com.dratelor.saas.ui.adapter.PagerFragmentAdapter;
import com.dratelor.saas.ui.fragment.VideoCheckItemFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class VideoCheckItemActivity extends BaseActivity<VideoCheckItemPresenter> implements VideoCheckItemContract.IView, View.OnClickListener {
    private ActivityVideoCheckItemBinding mBinding;
    /**
     * Public because each page fragment receives only its index; getModeDetailSuccess replaces the
     * whole list, so an older reference to it goes stale.
     */
    public ArrayList<CheckStoreDetailListBean> tabs;
    private String modeId;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerVideoCheckItemComponent.builder().appComponent(appComponent).videoCheckItemModule(new VideoCheckItemModule(this)).build().inject(this);
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityVideoCheckItemBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {
        modeId = getIntent().getStringExtra("id");
        // This cast is unchecked, and a missing extra leaves tabs null, which makes init load from
        // the presenter instead.
        tabs = (ArrayList<CheckStoreDetailListBean>) getIntent().getSerializableExtra("data");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The TabLayout is attached before any adapter exists; it creates its tabs once initData
        // sets the adapter.
        mBinding.tablayoutVideoCheck.setupWithViewPager(mBinding.viewPagerVideoCheck);
        mBinding.tablayoutVideoCheck.setTabIndicatorFullWidth(false);

        if (tabs == null) {
            mPresenter.getModeDetail(modeId);
        } else {
            initData();
        }

        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvVideoCheckReset.setOnClickListener(this);
        mBinding.tvVideoCheckSure.setOnClickListener(this);
    }

    /**
     * Items with isCheck false get koufen equal to their score; for example, an unchecked item
     * with score 5 starts at koufen 5, while checked items keep their current value. Every
     * category's getItemList must be non-null.
     */
    private void initData() {
        // 初始化koufen字段
        for (CheckStoreDetailListBean tab : tabs) {
            for (CheckStoreDetailChildBean item : tab.getItemList()) {
                // 如果isCheck为false,初始koufen=score
                if (!item.isCheck()) {
                    item.setKoufen(item.getScore());
                }
            }
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One fragment is created per category, so page i corresponds to tabs.get(i).
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(getFragment(i));
        }
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setPageTitleListener(new PagerFragmentAdapter.IPageTitleListener() {
            @Override
            public String getTitle(int position) {
                // The title is the category name followed by its item count; for example, a
                // category with 3 items shows as "name(3)".
                return tabs.get(position).getCategoryName() + "(" + tabs.get(position).getItemList().size() + ")";
            }
        });
        mBinding.viewPagerVideoCheck.setAdapter(adapter);
        // This is posted so it runs after layout. measure(0, 0) uses the UNSPECIFIED spec to get
        // the natural tab width; if that is narrower than the screen (800 px against 1080 px), the
        // tabs are fixed and spread out, and otherwise they scroll.
        mBinding.tablayoutVideoCheck.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                mBinding.tablayoutVideoCheck.measure(0, 0);
                if (width > mBinding.tablayoutVideoCheck.getMeasuredWidth()) {
                    mBinding.tablayoutVideoCheck.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    mBinding.tablayoutVideoCheck.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                mBinding.tablayoutVideoCheck.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });
        // The tabs exist at this point because setAdapter populated them. Reflection sets
        // TabView's defaultMaxLines to 1 to keep each title on one line, and if the field is
        // absent, the exception is printed and that tab keeps its default.
        int tabCount = mBinding.tablayoutVideoCheck.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.tablayoutVideoCheck.getTabAt(i);
            try {
                TabLayout.TabView tabView = tab.view;
                Field field = tabView.getClass().getDeclaredField("defaultMaxLines");
                field.setAccessible(true);
                field.setInt(tabView, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the position is passed, so the fragment has to find its category by index.
     */
    private VideoCheckItemFragment getFragment(int position) {
        VideoCheckItemFragment fragment = new VideoCheckItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getModeDetailSuccess(CheckStoreDetailBean checkStoreDetailBean) {
        // The cast assumes getCategoryContentList returns an ArrayList; initData then rebuilds the
        // adapter from the new list.
        this.tabs = (ArrayList<CheckStoreDetailListBean>) checkStoreDetailBean.getCategoryContentList();
        initData();
    }

    @Override
    public void onClick(View view) {
        // Clicks that isTooFast rejects are dropped, so a double tap cannot finish twice or fire
        // two reloads.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_video_check_reset) { // 重置
            // Reset refetches the mode, and getModeDetailSuccess then replaces tabs and rebuilds
            // the pages, discarding any scoring done so far.
            mPresenter.getModeDetail(modeId);
        } else if (viewId == R.id.tv_video_check_sure) { // 确定
            Intent intent = new Intent();
            // The edited list goes back as a Serializable extra with result code 1.
            intent.putExtra("data", tabs);
            setResult(1, intent);
            finish();
        }
    }
}
