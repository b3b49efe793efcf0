/*
 * Shows a full-screen guide of three fixed images in a banner that does not play on its own, then
 * leaves for the main or login screen when the adapter reports its button click. init fills
 * imageBeans before building the banner because the adapter is created from that list. The
 * indicator is removed on the page at index 2, the last of the three, and put back on any other
 * page. onBtnClickListener opens MainActivity when UserCacheUtil reports a login and LoginActivity
 * otherwise, then finishes so back does not return here.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.databinding.ActivityGuidBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.ImageAdapter;
import com.dratelor.saas.ui.bean.ImageBean;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity implements ImageAdapter.OnBtnClickListener {

    /**
     * Pages in display order. The index 2 checked in onPageSelected is the third bean added here.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Kept in a field so the same indicator can be put back after it is removed.
     */
    private RectangleIndicator indicator;

    private ActivityGuidBinding mBinding;

    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityGuidBinding.inflate(getLayoutInflater(), containerView, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        //全屏，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The beans must exist before initBanner, because the adapter is built from this list.
        initImageBeans();
        initBanner();
        return true;
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setListener() {

    }

    private void initBanner() {
        // Pages change only when the user swipes.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.isInfiniteLoop();
        //设置数据
        imageAdapter = new ImageAdapter(imageBeans);
        // The adapter calls onBtnClickListener on this activity when its button is tapped.
        imageAdapter.setmOnBtnClickListener(this);
        indicator = new RectangleIndicator(this);
        mBinding.banner.setAdapter(imageAdapter).setIndicator(indicator);
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //最后一页隐藏指示器，其它页显示指示器
                if (position == 2) {
                    // Index 2 is the last of the three beans. Adding or removing pages in
                    // initImageBeans changes which index is last.
                    mBinding.banner.removeIndicator();
                } else {
                    // Re-attaches the stored indicator when the user swipes back from the last
                    // page.
                    mBinding.banner.setIndicator(indicator);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initImageBeans() {

        ImageBean imageBean1 = new ImageBean();
        imageBean1.setImageRes(R.drawable.guid_01);
        ImageBean imageBean2 = new ImageBean();
        imageBean2.setImageRes(R.drawable.guid_02);
        ImageBean imageBean3 = new ImageBean();
        imageBean3.setImageRes(R.drawable.guid_03);
        imageBeans.add(imageBean1);
        imageBeans.add(imageBean2);
        imageBeans.add(imageBean3);

    }

    @Override
    public void onBtnClickListener() {
        // The login check decides the next screen.
        if (UserCacheUtil.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing removes the guide from the back stack on either path.
        finish();
    }
}
