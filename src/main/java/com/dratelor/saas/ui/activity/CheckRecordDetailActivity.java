/*
 * Shows the details of one check record. On start it reads a serialized record and an id from the
 * launching intent, and hides the status label unless the record's status is "NEED". It then sends
 * two presenter requests keyed by that id. Results arrive through getRecordBaseDetailSuccess,
 * which fills the score and people texts and keeps the info for the photo screen, and
 * getCategoryItemsSuccess, which splits every item into need and unneed lists and builds one pager
 * tab per category. Tapping a counter swaps in two need/unneed tabs. The left title button first
 * restores the category tabs and only goes back when they are already showing.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtils;
import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;
import com.dratelor.saas.databinding.ActivityCheckRecordDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckRecordDetailComponent;
import com.dratelor.saas.di.module.CheckRecordDetailModule;
import com.dratelor.saas.presenter.CheckRecordDetailPresenter;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;
import com.dratelor.saas.ui.adapter.PagerFragmentAdapter;
import com.dratelor.saas.ui.fragment.CheckRecordDetailFragment;
import com.dratelor.saas.ui.widget.timeline.String2TimeUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CheckRecordDetailActivity extends BaseActivity<CheckRecordDetailPresenter> implements View.OnClickListener, CheckRecordDetailContract.View {
    private ActivityCheckRecordDetailBinding mBinding;
    private CheckRecordsBean.RecordsBean mBean;
    /**
     * Static, so it holds the id of the most recently opened detail screen and can be read from
     * other classes; init passes it to both presenter requests.
     */
    public static String mId;
    /**
     * Replaced by the list given to getCategoryItemsSuccess; while it is still empty, showTemplete
     * builds no pages.
     */
    private List<CheckReportCategoryAndItem> tabs = new ArrayList<>();
    PagerFragmentAdapter pagerFragmentAdapter;
    private CheckRecordBaseInfo mBaseInfo;
    /**
     * Rebuilt on every category result; its size feeds the need counter, the need tab title and
     * whether dealLayout is shown.
     */
    private List<CheckReportCategoryAndItem.CategoryItem> needItem = new ArrayList<>();
    private List<CheckReportCategoryAndItem.CategoryItem> unneedItem = new ArrayList<>();
    /**
     * True while the two need/unneed tabs are shown; it makes the left button restore the category
     * tabs instead of leaving the screen.
     */
    private boolean isShowCategory;

    @Override
    public void attachContentView(ViewGroup root) {
        mBinding = ActivityCheckRecordDetailBinding.inflate(getLayoutInflater(), root, true);
    }

    @Override
    public void getExtras() {
        // init reads the status and store name from this bean, so the launching intent has to
        // supply "RecordsBean".
        mBean = (CheckRecordsBean.RecordsBean) getIntent().getSerializableExtra("RecordsBean");
        mId = getIntent().getStringExtra("ID");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.titleBar.setRightLayoutClickListener(this);
        // Exact, case-sensitive match: any status other than "NEED" hides the label.
        if (!mBean.getStatus().equals("NEED")) {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        mBinding.titleBar.setTitle(mBean.getStoreName());
        // Both requests are issued together, and each result callback only updates its own views,
        // so they may complete in either order.
        mPresenter.getRecordBaseDetail(mId);
        mPresenter.getCategoryAndItemById(mId);
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCheckRecordDetailComponent.builder()
                .appComponent(appComponent)
                .checkRecordDetailModule(new CheckRecordDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getTitleView().setOnClickListener(this);
        mBinding.titleBar.setRightLayoutClickListener(this);
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.tvNeed.setOnClickListener(this);
        mBinding.tvUnneed.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back handling: the first tap leaves the need/unneed view, and only a tap from the
        // category view calls onBackPressed.
        if (id == R.id.left_layout) {
            if (isShowCategory) {
                hideCategoryList();
            } else {
                onBackPressed();
            }
        } else if (id == R.id.right_layout) {
            // mBaseInfo stays null until the base info result arrives, so a tap before then sends
            // no usable BASE_INFO extra.
            startActivity(new Intent(this, CheckRecordPhotoActivity.class).putExtra("BASE_INFO", mBaseInfo));
        } else if (id == R.id.tv_check_store_detail_commit) {
            startActivity(new Intent(this, CheckStoreOverViewActivity.class));
        } else if (id == R.id.tv_need) {
            // Index 0 is the need page and 1 the unneed page, matching the order in which
            // showCategoryList adds its fragments.
            showCategoryList(0);
        } else if (id == R.id.tv_unneed) {
            showCategoryList(1);
        }
    }

    @Override
    public void getRecordBaseDetailSuccess(CheckRecordBaseInfo info) {
        showBaseInfo(info);
    }

    @Override
    public void getCategoryItemsSuccess(List<CheckReportCategoryAndItem> checkReportCategoryAndItems) {
        // Clearing first keeps a repeated result from adding every item a second time.
        needItem.clear();
        unneedItem.clear();
        // Keeps the caller's list itself, not a copy.
        tabs = checkReportCategoryAndItems;
        for (CheckReportCategoryAndItem bean : checkReportCategoryAndItems) {
            for (CheckReportCategoryAndItem.CategoryItem item : bean.getItemList()) {
                // Only an exact "NEED" status goes to needItem; every other status goes to
                // unneedItem. Example: statuses NEED, OK, NEED give needItem 2 and unneedItem 1.
                if (item.getStatus().equals("NEED")) {
                    needItem.add(item);
                } else {
                    unneedItem.add(item);
                }
            }
        }
        // Called after the split so the counters and dealLayout reflect the new lists.
        showTemplete();
    }

    private void showBaseInfo(CheckRecordBaseInfo bean) {
        mBaseInfo = bean;
        mBinding.tvModleType.setText(bean.getTemplateName());
        // getConsumeTime is parsed as a long and handed to second2Time; a null or non-numeric
        // value makes Long.parseLong throw NumberFormatException.
        mBinding.tvDuration.setText(getString(R.string.str_take_time) + StringUtils.emptyIfNull(String2TimeUtil.second2Time(Long.parseLong(bean.getConsumeTime()))));
        mBinding.tvScorpe.setText(getString(R.string.str_get_score) + bean.getActualScore() + "/" + bean.getTotalScore());
        mBinding.tvManager.setText(getString(R.string.str_evaluator) + StringUtils.emptyIfNull(bean.getExecuteUsername()));
        mBinding.tvDeal.setText(getString(R.string.str_rectifier_name, StringUtils.emptyIfNull(bean.getRequireCorrectUsername())));
        mBinding.tvDealTime.setText(getString(R.string.str_rectification_time_is) + StringUtils.emptyIfNull(bean.getRequireCorrectDate()));
        mBinding.tvSuggestion.setText(getString(R.string.str_comments) + StringUtils.emptyIfNull(bean.getSuggestion()));
        // Replaces the plain score text set above with an HTML version in which only the actual
        // score is coloured; for actual 85 and total 100 it reads label, a blue "85", then "/100".
        String score = getString(R.string.str_get_score);
        String actual = bean.getActualScore();
        String total = "/" + bean.getTotalScore();
        mBinding.tvScorpe.setText(Html.fromHtml(score + "<font color=\"#0095FF\">" + actual + "</font>" + total));
    }

    /**
     * Rebuilds the pager with two pages holding the current need and unneed lists, then selects
     * the page given by position.
     */
    private void showCategoryList(int position) {
        isShowCategory = true;
        mBinding.llBottom.setVisibility(View.GONE);
        List<String> categoryTitle = new ArrayList<>();
        // Titles carry the counts, e.g. the need label followed by "(3)" for three NEED items.
        categoryTitle.add(mActivity.getResources().getString(R.string.check_records_need) + "(" + needItem.size() + ")");
        categoryTitle.add(mActivity.getResources().getString(R.string.check_records_unneed) + "(" + unneedItem.size() + ")");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(getFragment(0, needItem));
        fragments.add(getFragment(1, unneedItem));
        // A new adapter on each call replaces the previous one on the view pager, so the category
        // pages are dropped until showTemplete runs again.
        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerFragmentAdapter.setFragments(fragments);
        pagerFragmentAdapter.setPageTitleListener(new PagerFragmentAdapter.IPageTitleListener() {
            @Override
            public String getTitle(int position) {
                return categoryTitle.get(position);
            }
        });
        mBinding.viewPager.setAdapter(pagerFragmentAdapter);
        // Creates one tab per adapter page, with titles from the listener above.
        mBinding.tablayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tablayout.setTabIndicatorFullWidth(false);
        // Posted so it runs after the pending layout pass. measure(0, 0) uses UNSPECIFIED specs to
        // get the tabs' natural width: on a 1080 px wide screen, tabs measuring 1400 px switch to
        // scrollable, while 900 px stay fixed. The new params are MATCH_PARENT wide and
        // WRAP_CONTENT high.
        mBinding.tablayout.post(new Runnable() {
            @Override
            public void run() {
                final DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                mBinding.tablayout.measure(0, 0);
                if (width > mBinding.tablayout.getMeasuredWidth()) {
                    mBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    mBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                mBinding.tablayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            }
        });
        // Queued after the runnable above, so the tab mode is settled before the requested tab is
        // selected.
        mBinding.tablayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab item = mBinding.tablayout.getTabAt(position);
                if (item.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                } else {
                    item.parent.selectTab(item);
                }
            }
        });
    }

    /**
     * Shows llBottom again and rebuilds the per-category pages from tabs.
     */
    private void hideCategoryList() {
        isShowCategory = false;
        mBinding.llBottom.setVisibility(View.VISIBLE);
        showTemplete();
    }

    /**
     * Builds one page per category, each titled with its name and item count, for example a
     * category with 4 items reads "name(4)". It then refreshes the need/unneed counters.
     */
    private void showTemplete() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(getFragment(i, tabs.get(i).getItemList()));
        }
        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerFragmentAdapter.setFragments(fragments);
        pagerFragmentAdapter.setPageTitleListener(new PagerFragmentAdapter.IPageTitleListener() {
            @Override
            public String getTitle(int position) {
                return tabs.get(position).getCategoryName() + "(" + tabs.get(position).getItemList().size() + ")";
            }
        });
        mBinding.viewPager.setAdapter(pagerFragmentAdapter);
        mBinding.tablayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tablayout.setTabIndicatorFullWidth(false);
        mBinding.tablayout.post(new Runnable() {
            @Override
            public void run() {
                final DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                mBinding.tablayout.measure(0, 0);
                if (width > mBinding.tablayout.getMeasuredWidth()) {
                    mBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    mBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                mBinding.tablayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            }
        });
        // 更改tab只允许显示一行
        final int tabCount = mBinding.tablayout.getTabCount();
        // Runs right after setupWithViewPager, so the tabs already exist. It sets the tab view's
        // private defaultMaxLines field through reflection; if the field cannot be found or set,
        // the exception is only printed and the tab keeps its default.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.tablayout.getTabAt(i);
            try {
                Field field = tab.view.getClass().getDeclaredField("defaultMaxLines");
                field.setAccessible(true);
                field.setInt(tab.view, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recomputed on every rebuild, including when returning from the need/unneed view.
        mBinding.tvUnneed.setText(mActivity.getResources().getString(R.string.check_records_unneed) + "(" + unneedItem.size() + ")");
        mBinding.tvNeed.setText(mActivity.getResources().getString(R.string.check_records_need) + "(" + needItem.size() + ")");
        // dealLayout is shown only when at least one item has status "NEED".
        if (needItem.size() > 0) {
            mBinding.dealLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.dealLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the page index and the item list into the fragment's arguments. The cast needs the
     * list's runtime class to be Serializable; needItem and unneedItem are ArrayLists, which are.
     */
    private CheckRecordDetailFragment getFragment(int position, List<CheckReportCategoryAndItem.CategoryItem> items) {
        CheckRecordDetailFragment fragment = new CheckRecordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("CATEGORY", (Serializable) items);
        fragment.setArguments(bundle);
        return fragment;
    }

}
