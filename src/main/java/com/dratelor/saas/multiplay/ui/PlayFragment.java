/*
 * Hosts a ViewPager whose pages are WindowFragments made by the inner FragmentStatePagerAdapter,
 * with the page count taken from the host activity's window list. Each page is created from the
 * current data bundle; updateAfterSpan replaces that bundle, forces every page to be rebuilt and
 * jumps to the page named by onWindowNo. Pages are tracked by position as the adapter creates and
 * destroys them, so getWindowList and dispatchNativeCallback reach only pages that exist. Page
 * changes made by the user are reported back to the activity.
 */
package com.dratelor.saas.multiplay.ui;

import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dratelor.saas.databinding.FragmentPlayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager of the multi-play screen: one WindowFragment per page of glasses. Only the page on
 * screen is resumed, so only its glasses play.
 */
public class PlayFragment extends SimpleFragment {

    private FragmentPlayBinding mBinding;
    private WindowPagerAdapter mAdapter;
    /**
     * Position-to-page map, filled in instantiateItem and emptied in destroyItem, so it holds only
     * pages the adapter currently keeps.
     */
    private final SparseArray<WindowFragment> mWindows = new SparseArray<>();
    /**
     * Empty until arguments arrive, so getInt("onWindowNo") falls back to 0, the first page.
     */
    private Bundle mData = new Bundle();

    public static PlayFragment newInstance(Bundle data) {
        PlayFragment fragment = new PlayFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A copy, so later changes to mData never alter the fragment's own arguments.
            mData = new Bundle(getArguments());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPlayBinding.inflate(inflater, container, false);
        mAdapter = new WindowPagerAdapter();
        mBinding.windowsViewPager.setAdapter(mAdapter);
        // Jumps without animation; it runs before the listener is added, so this first jump is not
        // reported to the activity.
        mBinding.windowsViewPager.setCurrentItem(mData.getInt("onWindowNo"), false);
        mBinding.windowsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // mActivity is null before attach and after detach.
                if (mActivity != null) {
                    mActivity.setSelectedWindowNo(position);
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mAdapter is kept, which is why updateAfterSpan checks both fields.
        mBinding = null;
    }

    /**
     * Rebuilds the pages after the span, the page or the selection changed. Keys as in
     * JVMultiPlayActivity's bundle: spanCount, onWindowNo, selectedGlassNo.
     */
    public void updateAfterSpan(Bundle data) {
        // Stored before the early return, so pages built when the view is next created use the new
        // values.
        mData = new Bundle(data);
        if (mAdapter == null || mBinding == null) {
            return;
        }
        // Because getItemPosition returns POSITION_NONE, every existing page is dropped and
        // getItem builds new ones from the new mData.
        mAdapter.notifyDataSetChanged();
        mBinding.windowsViewPager.setCurrentItem(mData.getInt("onWindowNo"), false);
    }

    /**
     * The page fragments that exist now.
     */
    public List<WindowFragment> getWindowList() {
        List<WindowFragment> list = new ArrayList<>();
        for (int i = 0; i < mWindows.size(); i++) {
            list.add(mWindows.valueAt(i));
        }
        return list;
    }

    /**
     * Player callbacks may come from the player's thread; the glasses handle them on the main
     * thread.
     */
    public void dispatchNativeCallback(final int what, final int arg1, final int arg2, final Object obj) {
        // Off the main thread the call re-posts itself to the UI thread and returns; with no
        // activity the callback is dropped.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchNativeCallback(what, arg1, arg2, obj);
                    }
                });
            }
            return;
        }
        // getWindowList builds a new list, so pages added or removed during dispatch do not
        // disturb this loop.
        for (WindowFragment window : getWindowList()) {
            window.dispatchNativeCallback(what, arg1, arg2, obj);
        }
    }

    private class WindowPagerAdapter extends FragmentStatePagerAdapter {

        WindowPagerAdapter() {
            // Only the current page reaches the resumed state, which drives WindowFragment's
            // onResume and onPause as pages change.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // WindowFragment.newInstance copies mData, so each page keeps the values it was built
            // with.
            return WindowFragment.newInstance(position, mData);
        }

        @Override
        public int getCount() {
            // No pages while the activity is detached or has no window list.
            if (mActivity == null || mActivity.getWindowList() == null) {
                return 0;
            }
            return mActivity.getWindowList().size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every change, since their glasses and span change.
            return PagerAdapter.POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns either a restored page or a new one from getItem; recording it here
            // keeps mWindows in step with the adapter.
            WindowFragment window = (WindowFragment) super.instantiateItem(container, position);
            mWindows.put(position, window);
            return window;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The identity check keeps a newer page at the same position if one was put there
            // before this old one is destroyed.
            if (mWindows.get(position) == object) {
                mWindows.remove(position);
            }
            super.destroyItem(container, position, object);
        }
    }
}
