/*
 * Full-screen viewer that pages through images given as a list of strings and a start index in the
 * launch intent. getExtras reads the list, and init sets up listeners and starts a 150 ms scale-in
 * animation. The PhotoView pages are built only when that animation ends. Entries containing
 * Constant.WEB_SERVICE_URL load as remote addresses, and all others load as local file paths. The
 * selected index is kept in currentPos and copied into PhotoVideoFragment.selectedIndex, and the
 * share and delete buttons act on that entry.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityImageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.saas.ui.widget.photoview.OnPhotoTapListener;
import com.dratelor.saas.ui.widget.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class ImageActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * Created in attachContentView; every other method reaches its views through it.
     */
    public ActivityImageBinding mBinding;

    //图片View的集合
    private List<ImageView> imageViews = new ArrayList<>();
    //图片地址
    private List<String> urls = new ArrayList<>();

    //适配器
    private MyViewPagerAdapter adapter = new MyViewPagerAdapter();
    //当前位置
    private int currentPos = 0;
    //点击下标
    private int position;
    //不显示按钮
    private boolean notShowButton;

    /**
     * Pixel pivot for the opening scale animation, assigned in initView.
     */
    private float pivotX, pivotY;



    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityImageBinding.inflate(getLayoutInflater(),containerView,true);
    }

    @Override
    public void getExtras() {
        // Both launcherActivity overloads put this extra, so the empty list from the field
        // initializer is replaced by the caller's list.
        urls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("position", 0);
        notShowButton = getIntent().getBooleanExtra("notShowButton", false);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        initView();
        return true;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds one PhotoView per entry in the same order as urls, so pager index i always shows
        // urls.get(i).
        for (int i = 0; i < urls.size(); i++) {
            PhotoView imageView = new PhotoView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A tap on the photo closes the viewer.
                    finish();
                }
            });
            com.bumptech.glide.Glide.with(this).load(urls.get(i).contains(Constant.WEB_SERVICE_URL) ? (Object) urls.get(i) : (Object) Uri.fromFile(new File(urls.get(i)))).into(imageView);
            imageViews.add(imageView);
        }
        // The adapter is attached only after imageViews is filled, because getCount reads its
        // size.
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.setCurrentItem(position, true);
        // The title is one-based. A start position of 2 with five urls shows "3/5".
        mBinding.titleBar.setTitle((position + 1) + "/" + urls.size());
        currentPos = position;
        // A static field shared with PhotoVideoFragment, updated here and on every page change.
        PhotoVideoFragment.selectedIndex = currentPos;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Fixed pixel pivot of (550, 880) relative to the image layout. The layout grows from zero
        // to full size around that point.
        pivotX = 11 * 50f;
        pivotY = 880;
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f,1.0f,0.0f,1.0f, pivotX, pivotY);
        scaleAnimation.setDuration(150);
        // fillAfter keeps the layout at full scale once the animation stops.
        scaleAnimation.setFillAfter(true);
        mBinding.imageLayout.startAnimation(scaleAnimation);
        //动画监听回调
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                initData();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //设置ViewPager滑动的监听
        mBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.titleBar.setTitle((position + 1) + "/" + urls.size());
                currentPos = position;
                PhotoVideoFragment.selectedIndex = currentPos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置按钮的点击监听
        mBinding.deleteFunc.setOnClickListener(this);
        mBinding.shareFunc.setOnClickListener(this);

        //网络图片或要求隐藏时不显示按钮
        if (urls.size() > 0 && urls.get(0).contains(Constant.WEB_SERVICE_URL) || notShowButton) {
            mBinding.deleteFunc.setVisibility(View.GONE);
            mBinding.shareFunc.setVisibility(View.GONE);
        } else {
            mBinding.deleteFunc.setVisibility(View.VISIBLE);
            mBinding.shareFunc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void setListener() {
        // The title bar's left area closes the viewer through onClick.
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);

    }

    @Override
    public void paddingTop(View view) {
        if (view != null) {
            StatusBarUtil.setBarPaddingTop(this, view);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_layout) {
            finish();
        } else if (view.getId() == R.id.share_func) {
            // Shares the entry shown at currentPos.
            AndroidShareUtil.shareImageOrVideo(this, urls.get(currentPos));
        } else if (view.getId() == R.id.delete_func) {
            DialogUtils.showOKAndCancelDialog(this, getString(R.string.sure_to_delete), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // After confirmation, deletes the file at currentPos and closes the viewer, so
                    // the in-memory list never needs updating.
                    FileUtil.deleteDirOrFile(urls.get(currentPos));
                    finish();
                }
            });
        }
    }

    /**
     * 适配器
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        /**
         * Private, so only this activity's field initializer creates the adapter.
         */
        private MyViewPagerAdapter() {
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view on destroy lets instantiateItem add the same cached ImageView back
            // later without it still having a parent.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View shadeView = imageViews.get(position);
            container.addView(shadeView);
            return shadeView;
        }
    }

    /**
     * pos is a zero-based index into urls. This overload leaves notShowButton at its false
     * default, so the buttons show for local lists.
     */
    public static void launcherActivity(int pos, ArrayList<String> urls) {
        Intent intent = new Intent(UIUtil.getContext(), ImageActivity.class);
        intent.putExtra("position", pos);
        intent.putExtra("urls", urls);
        UIUtil.startActivity(intent);
    }

    public static void launcherActivity(int pos, ArrayList<String> urls, boolean notShowButton) {
        Intent intent = new Intent(UIUtil.getContext(), ImageActivity.class);
        intent.putExtra("position", pos);
        intent.putExtra("urls", urls);
        intent.putExtra("notShowButton", notShowButton);
        UIUtil.startActivity(intent);
    }
}
