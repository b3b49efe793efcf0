/*
 * Shows a two-tab pager of PhotoVideoFragment pages, typed "photo" first and "video" second, and
 * opens on the second tab when the intent extra "isVideoMode" is true. Tab titles come from a
 * string array resource. Page changes and most title-bar clicks are not handled here but reported
 * through CodeMappings.postEvent. The left button when it has no text is the one case handled
 * directly, and it closes the screen.
 */
package com.dratelor.saas.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.databinding.ActivityPhotoVideoBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.PagerFragmentAdapter;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPhotoVideoBinding mBinding;
    /**
     * Set from the intent in getExtras; init reads it to pick the opening tab.
     */
    private boolean isVideoMode = false;

    @Override
    public void attachContentView(ViewGroup layout) {
        mBinding = ActivityPhotoVideoBinding.inflate(getLayoutInflater(), layout, true);
    }

    @Override
    public void getExtras() {
        isVideoMode = getIntent().getBooleanExtra("isVideoMode", false);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // initView must run first, because setupWithViewPager creates the tabs that the loop then
        // titles.
        initView();
        String[] mTitleList = UIUtil.getResources().getStringArray(R.array.media_type);
        // The array must not have more entries than the two pages, since getTabAt returns null
        // past the last tab.
        int count = mTitleList.length;
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mBinding.tablayoutFile.getTabAt(i);
            tab.setText(mTitleList[i]);
        }
        if (isVideoMode) {
            // Index 1 is the video page, following the order in which initView adds the fragments.
            mBinding.viewPagerFile.setCurrentItem(1);
        }
        return true;
    }

    /**
     * Each page gets its own fragment carrying its type under the "type" argument.
     */
    private PhotoVideoFragment getFragment(String type) {
        PhotoVideoFragment fragment = new PhotoVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // The order of this list fixes the page indexes: 0 is photo, 1 is video.
        List<Fragment> listFragments = new ArrayList<>();
        listFragments.add(getFragment("photo"));
        listFragments.add(getFragment("video"));
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerFragmentAdapter.setFragments(listFragments);
        mBinding.viewPagerFile.setAdapter(pagerFragmentAdapter);
        mBinding.tablayoutFile.setupWithViewPager(mBinding.viewPagerFile);
        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        mBinding.tablayoutFile.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tablayoutFile.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tablayoutFile.setTabIndicatorFullWidth(false);
        mBinding.viewPagerFile.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 切换页签时发送对应的事件码
                if (position == 0) {
                    // Position 0 is the photo page; any other position counts as the video page.
                    CodeMappings.postEvent(1118528);
                } else {
                    CodeMappings.postEvent(1118529);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            // The left button closes the screen only when its text is empty; with text it posts an
            // event instead.
            if (StringUtil.isEmpty(mBinding.titleBar.getLeftText())) {
                finish();
            } else {
                CodeMappings.postEvent(1118496);
            }
        } else if (id == R.id.right_image) {
            CodeMappings.postEvent(1118498);
        } else if (id == R.id.right_text) {
            CodeMappings.postEvent(1118497);

        }
    }

    @Override
    public void setListener() {
        // Both title-bar layouts and the right image and text views send their clicks to onClick.
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.titleBar.getRightLayout().setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.right_image).setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.right_text).setOnClickListener(this);
    }
}
