/*
 * Backs a ViewPager with a list of fragments that the adapter owns. setFragments copies the
 * caller's list and tells the pager to refresh. getItem and getCount read that copy, and
 * getPageTitle asks the optional listener for each position.
 */
package com.dratelor.saas.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments. Tab titles come from the title listener; with
 * no listener every page has a null title.
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private IPageTitleListener mPageTitleListener;

    public PagerFragmentAdapter(FragmentManager fm) {
        // With this behaviour only the visible page is resumed; the other created pages are held
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        // The list is copied, so later changes to the caller's list do not reach the pager.
        // Passing null leaves zero pages.
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    public void setPageTitleListener(IPageTitleListener pageTitleListener) {
        mPageTitleListener = pageTitleListener;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mPageTitleListener != null) {
            return mPageTitleListener.getTitle(position);
        }
        return null;
    }

    /**
     * 页面标题
     */
    public interface IPageTitleListener {
        /**
         * Called once for each position the pager asks a title for.
         */
        String getTitle(int position);
    }
}
