/*
 * Shows one store-check task as tabbed pages of check items for a chosen template. init asks the
 * presenter for templates, and the template can come from two places: getModesSuccess takes the
 * first one, or the user picks one in CheckStoreChooseModeActivity and onActivityResult receives
 * it. Either way the code sets modeId and requests that template's detail. getModeDetailSuccess
 * then stores the categories in tabs and builds one fragment page per category. upDatePhoto
 * records the target item in posTab/posTabChild, and uploadDealQuestionSuccess later writes the
 * returned URLs into that item. The right title button and the commit button pass tabs, the score
 * and the task extras on to the next screens.
 */
package com.dratelor.saas.ui.activity;

import org.greenrobot.eventbus.Subscribe;

import AppLogger.LogHelper;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.OnClickUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.databinding.ActivityCheckStoreDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckStoreDetailComponent;
import com.dratelor.saas.di.module.CheckStoreDetailModule;
import com.dratelor.saas.presenter.CheckStoreDetailPresenter;
import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;
import com.dratelor.saas.ui.adapter.PagerFragmentAdapter;
import com.dratelor.saas.ui.fragment.CheckStoreDetailFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view callbacks through which the presenter delivers template lists,
 * template details and upload results.
 */
@BindEventBus
public class CheckStoreDetailActivity extends BaseActivity<CheckStoreDetailPresenter> implements View.OnClickListener, CheckStoreDetailContract.IView {
    public String taskId;

    public ActivityCheckStoreDetailBinding mBinding;
    /**
     * Id of the selected template; it stays empty until a template is chosen, and both buttons
     * show a toast instead of navigating while it is empty.
     */
    private String modeId;
    /**
     * Index of the selected template in the chooser list; it is sent to
     * CheckStoreChooseModeActivity and reset to 0 when the first template is picked automatically.
     */
    private int position;
    /**
     * Categories of the current template; replaced on each getModeDetailSuccess, changed in place
     * by photo uploads, and forwarded as the "data" extra.
     */
    public ArrayList<CheckStoreDetailListBean> tabs;
    public String totalScore;
    /**
     * Category and item index from the latest upDatePhoto call; upload results are written into
     * whichever item these point to when the result arrives.
     */
    private int posTab;
    private int posTabChild;
    private String storeName;
    private String areaId;

    /**
     * Each page fragment receives only its category index under "position"; the category data
     * itself stays in tabs.
     */
    private CheckStoreDetailFragment getFragment(int position) {
        CheckStoreDetailFragment fragment = new CheckStoreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Starts the template load; the first returned template is then selected in
        // getModesSuccess.
        mPresenter.getModes();

        TextView textView = mBinding.titleBar.getTitleView();
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first; the arrow goes to the right of the title, which opens the template
        // chooser when tapped.
        Drawable top = UIUtil.getDrawable(R.drawable.icon_title_down);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        textView.setCompoundDrawables(null, null, top, null);
        textView.setCompoundDrawablePadding(10);

        initView();
        return true;
    }

    private void initView() {
        // Binding the tab strip to the pager makes its tabs follow the adapter that
        // getModeDetailSuccess sets later.
        mBinding.tablayoutCheckStoreDetail.setupWithViewPager(mBinding.viewPagerCheckStoreDetail);
        mBinding.tablayoutCheckStoreDetail.setTabIndicatorFullWidth(false);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCheckStoreDetailComponent
                .builder()
                .appComponent(appComponent)
                .checkStoreDetailModule(new CheckStoreDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {
        // These three extras are only forwarded, unchanged, to the simplified and overview
        // screens.
        taskId = getIntent().getStringExtra("taskId");
        storeName = getIntent().getStringExtra("name");
        areaId = getIntent().getStringExtra("areaId");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the chooser started from the title click; the returned data
        // carries the picked template and its index, and loading its detail rebuilds every page.
        if (requestCode == 1 && data != null) {
            CheckStoreModeBean list = (CheckStoreModeBean) data.getSerializableExtra("data");
            position = data.getIntExtra("position", 0);
            mBinding.titleBar.setTitle(list.getName());
            modeId = list.getId();
            mPresenter.getModeDetail(modeId);
        }
    }

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivityCheckStoreDetailBinding.inflate(getLayoutInflater(), parentView, true);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.titleBar.getTitleView().setOnClickListener(this);
        mBinding.titleBar.setRightLayoutClickListener(this);
        mBinding.tvCheckStoreDetailCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        int vid = view.getId();

        if (vid == R.id.title) {
            Intent intent = new Intent(this, CheckStoreChooseModeActivity.class);
            intent.putExtra("position", position);
            startActivityForResult(intent, 1);
        } else if (vid == R.id.right_layout) {
            // With no template loaded there is nothing to summarise, so a toast is shown instead
            // of opening the screen.
            if (TextUtils.isEmpty(modeId)) {
                UIUtil.showToast(UIUtil.getString(R.string.str_no_templates_available));
                return;
            }
            Intent intent = new Intent(this, CheckStoreDetailSimplicityActivity.class);
            intent.putExtra("id", modeId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("data", tabs);
            intent.putExtra("totalScore", totalScore);
            intent.putExtra("name", storeName);
            intent.putExtra("areaId", areaId);
            startActivity(intent);
        } else if (vid == R.id.tv_check_store_detail_commit) {
            if (TextUtils.isEmpty(modeId)) {
                UIUtil.showToast(UIUtil.getString(R.string.str_no_templates_available));
                return;
            }
            // While tabs is still null, a commit tap does nothing.
            if (tabs != null) {
                // count is the number of categories with at least one required item that lacks a
                // first-photo thumbnail; the break leaves only the inner loop. Two categories each
                // missing two required photos give count 2, and any nonzero count blocks the
                // overview screen.
                int count = 0;
                for (CheckStoreDetailListBean tab : tabs) {
                    for (CheckStoreDetailChildBean checkStoreDetailChildBean : tab.getItemList()) {
                        if (checkStoreDetailChildBean.isNeed()) {
                            if (TextUtils.isEmpty(checkStoreDetailChildBean.getPic1Thumbnail())) {
                                count += 1;
                                break;
                            }
                        }
                    }
                }
                if (count != 0) {
                    UIUtil.showToast(UIUtil.getString(R.string.tips_some_images_not_uploaded));
                    return;
                }
                Intent intent = new Intent(this, CheckStoreOverViewActivity.class);
                intent.putExtra("id", modeId);
                intent.putExtra("taskId", taskId);
                intent.putExtra("data", tabs);
                intent.putExtra("totalScore", totalScore);
                intent.putExtra("name", storeName);
                intent.putExtra("areaId", areaId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getModesSuccess(List<CheckStoreModeBean> list) {
        // A null or empty list leaves modeId unset, so both buttons keep answering with the
        // no-template toast.
        if (list != null && list.size() > 0) {
            position = 0;
            mBinding.titleBar.setTitle(list.get(0).getName());
            modeId = list.get(0).getId();
            mPresenter.getModeDetail(modeId);

        }
    }

    @Override
    public void getModeDetailSuccess(CheckStoreDetailBean mCheckStoreDetailBean) {
        // tabs is replaced as a whole, so photo URLs set on the previous template's items are not
        // carried over.
        tabs = (ArrayList<CheckStoreDetailListBean>) mCheckStoreDetailBean.getCategoryContentList();
        totalScore = mCheckStoreDetailBean.getTotalScore();
        // The value passed to upDatePoint is the total itself parsed as a number, so the earned
        // part starts at the full score.
        if (!TextUtils.isEmpty(totalScore)) {
            upDatePoint(Double.valueOf(totalScore));
        }

        // Every item's urls is reset to a one-element list holding an empty string.
        for (CheckStoreDetailListBean bean : tabs) {
            for (CheckStoreDetailChildBean item : bean.getItemList()) {
                ArrayList<String> list = new ArrayList<>();
                list.add("");
                item.setUrls(list);
            }
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page i matches tabs.get(i), and the title listener below uses the same index.
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(getFragment(i));
        }

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setPageTitleListener(new PagerFragmentAdapter.IPageTitleListener() {
            @Override
            public String getTitle(int position) {
                // The title is the category name followed by its item count, e.g. "Name(4)" for a
                // category with four items.
                return tabs.get(position).getCategoryName() + "(" + tabs.get(position).getItemList().size() + ")";
            }
        });
        mBinding.viewPagerCheckStoreDetail.setAdapter(adapter);


        // Posted so the measuring runs after the tab strip has taken in the tabs from the new
        // adapter.
        mBinding.tablayoutCheckStoreDetail.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm2 = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm2);
                int width2 = dm2.widthPixels;

                // measure(0, 0) asks for the strip's unconstrained width, which is the total width
                // its tabs need. On a 1080-pixel screen, tabs needing 900 pixels get MODE_FIXED
                // and tabs needing 1400 pixels get MODE_SCROLLABLE.
                mBinding.tablayoutCheckStoreDetail.measure(0, 0);

                // 屏幕宽度大于tab总宽度 则MODE_FIXED，否则MODE_SCROLLABLE
                if (width2 > mBinding.tablayoutCheckStoreDetail.getMeasuredWidth()) {
                    mBinding.tablayoutCheckStoreDetail.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    mBinding.tablayoutCheckStoreDetail.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                // Width is set back to MATCH_PARENT after measuring, so the strip fills the row
                // whichever mode was chosen.
                mBinding.tablayoutCheckStoreDetail.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });


        // Only the tabs that exist at this moment are changed, and those come from the adapter
        // just set; if the field lookup fails, the exception is printed and that tab keeps its
        // default.
        int count = mBinding.tablayoutCheckStoreDetail.getTabCount();
        // 将所有的tab的最大行数都设置为1
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mBinding.tablayoutCheckStoreDetail.getTabAt(i);
            Field field;
            try {
                field = tab.view.getClass().getDeclaredField("defaultMaxLines");
                field.setAccessible(true);
                field.setInt(tab.view, 1);//修改属性值
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void uploadDealQuestionSuccess(List<UploadUrlBean> mUploadUrlBeans) {
        // One URL fills photo 1 and clears photo 2. Two or more fill both photos from the first
        // two entries. An empty list changes nothing.
        if (mUploadUrlBeans.size() == 1) {
            tabs.get(posTab).getItemList().get(posTabChild).setPic1Original(mUploadUrlBeans.get(0).getOriginalUrl());
            tabs.get(posTab).getItemList().get(posTabChild).setPic1Thumbnail(mUploadUrlBeans.get(0).getThumbnailUrl());
            tabs.get(posTab).getItemList().get(posTabChild).setPic2Original(null);
            tabs.get(posTab).getItemList().get(posTabChild).setPic2Thumbnail(null);

        } else if (mUploadUrlBeans.size() > 1) {
            tabs.get(posTab).getItemList().get(posTabChild).setPic1Original(mUploadUrlBeans.get(0).getOriginalUrl());
            tabs.get(posTab).getItemList().get(posTabChild).setPic1Thumbnail(mUploadUrlBeans.get(0).getThumbnailUrl());
            tabs.get(posTab).getItemList().get(posTabChild).setPic2Original(mUploadUrlBeans.get(1).getOriginalUrl());
            tabs.get(posTab).getItemList().get(posTabChild).setPic2Thumbnail(mUploadUrlBeans.get(1).getThumbnailUrl());
        }
    }

    @Override
    public void uploadDealQuestionError() {
        UIUtil.showToast(UIUtil.getString(R.string.tips_delete_and_select_again));
    }

    /**
     * Takes the photo paths for one item. With zero paths, or a single empty path, photo 1 is
     * cleared without any upload. For ["a.jpg", ""], the first branch clears photo 1 and the
     * second branch then uploads a.jpg alone, with file1 null.
     */
    public void upDatePhoto(List<String> photos, int posTab, int posTabChild) {
        this.posTab = posTab;
        this.posTabChild = posTabChild;
        if (photos.size() == 1 && !TextUtils.isEmpty(photos.get(0))) {
            File file = new File(photos.get(0));
            mPresenter.uploadDealQuestion(file, null, null);
        } else {
            tabs.get(posTab).getItemList().get(posTabChild).setPic1Thumbnail(null);
            tabs.get(posTab).getItemList().get(posTabChild).setPic1Original(null);
        }
        if (photos.size() > 1 ) {
            File file = new File(photos.get(0));
            File file1 = TextUtils.isEmpty(photos.get(1)) ? null : new File(photos.get(1));
            mPresenter.uploadDealQuestion(file, file1, null);
        }
    }

    /**
     * The colored number is point formatted by UIUtil.getOneDecimal, and the denominator is
     * totalScore, run through LogHelper.dropLast when it ends in ".0". Html.fromHtml renders the
     * font tag, so only the earned score is colored.
     */
    public void upDatePoint(double point) {
        String point1 = String.valueOf(point);
        if(totalScore.endsWith(".0")){
            totalScore = LogHelper.dropLast(2,0,totalScore);
        }
        String a = getString(R.string.str_get_score) + "<font color=\"#0095FF\">" + UIUtil.getOneDecimal(point) + "</font>/" + totalScore;
        mBinding.tvCheckStoreDetailAllPoint.setText(Html.fromHtml(a));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {
        // Runs on the main thread, so views can be updated here. Code 1118563 carries a String
        // shown through str_time_length, code 1118562 closes the screen, and other codes are
        // ignored.
        switch (eventBusEvent.getCode()) {
            case 1118563:
                String time = (String) eventBusEvent.getData();
                mBinding.tvCheckStoreDetailTime.setText(getString(R.string.str_time_length, time));
                break;
            case 1118562:
                finish();
                break;
            default:
                break;
        }
    }
}
