/*
 * Shows two image pages for a check record: the sign-in photo and the manager signature, both read
 * from the CheckRecordBaseInfo passed as "BASE_INFO". init builds a view pager with one
 * CheckRecordPhotoFragment per image string, with tab titles from string resources, and picks
 * fixed or scrollable tabs once layout has run. The back view simply finishes the activity.
 * setupAcitivtyComponent is left empty, so nothing is injected here.
 */
package com.dratelor.saas.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.databinding.ActivityCheckRecordPhotoBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.PagerFragmentAdapter;
import com.dratelor.saas.ui.fragment.CheckRecordPhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordPhotoActivity extends BaseActivity {
    private ActivityCheckRecordPhotoBinding mBinding;
    private CheckRecordBaseInfo mBaseInfo;
    PagerFragmentAdapter pagerFragmentAdapter;

    @Override
    public void attachContentView(ViewGroup root) {
        mBinding = ActivityCheckRecordPhotoBinding.inflate(getLayoutInflater(), root, true);
    }

    @Override
    public void getExtras() {
        // showTab reads both image strings from this object during init, so the launching intent
        // has to carry "BASE_INFO".
        mBaseInfo = (CheckRecordBaseInfo) getIntent().getSerializableExtra("BASE_INFO");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.back);
        initView();
        return true;
    }

    @Override
    public void setListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Empty: no component is built, so no presenter is injected for this screen.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    private void initView() {
        showTab();
    }


    /**
     * The titles and fragments are added in the same order, so tab 0 is the sign-in photo and tab
     * 1 is the manager signature.
     */
    private void showTab() {
        List<String> categoryTitle = new ArrayList<>();
        categoryTitle.add(getString(R.string.str_photo_check_in));
        categoryTitle.add(getString(R.string.str_signature_of_the_manager));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(getFragment(0, mBaseInfo.getSignInOriginal()));
        fragments.add(getFragment(1, mBaseInfo.getSignatureOriginal()));
        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerFragmentAdapter.setFragments(fragments);
        pagerFragmentAdapter.setPageTitleListener(new PagerFragmentAdapter.IPageTitleListener() {
            @Override
            public String getTitle(int position) {
                return categoryTitle.get(position);
            }
        });
        mBinding.viewPager.setAdapter(pagerFragmentAdapter);
        mBinding.tablayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tablayout.setTabIndicatorFullWidth(false);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posted so it runs after layout. The tabs' natural width is measured with UNSPECIFIED
        // specs; if the screen is wider the tabs stay fixed, otherwise they scroll. The params are
        // then reset to MATCH_PARENT width and WRAP_CONTENT height.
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
    }

    /**
     * Passes the image string under "PHOTO" and the page index under "position" for the fragment
     * to read from its arguments.
     */
    private CheckRecordPhotoFragment getFragment(int position, String img) {
        CheckRecordPhotoFragment fragment = new CheckRecordPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("PHOTO", img);
        fragment.setArguments(bundle);
        return fragment;
    }
}
