/*
 * Pager adapter that puts one fragment in each page, with the page count taken from the
 * HomeTravelsRes list. Adds and removals from instantiateItem and destroyItem are collected in one
 * transaction, opened on first need and committed synchronously in finishUpdate. setPrimaryItem
 * moves menu visibility and the user visible hint to the fragment on screen.
 */
package com.netease.nim.demo.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;

import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {

    public FragmentManager fragmentManager;
    public FragmentTransaction mCurTransaction;
    public Fragment mCurrentPrimaryItem = null;
    /**
     * Only its size is read here; it sets the page count, and its items are not passed to the
     * fragments.
     */
    public List<HomeTravelsRes> mHomeTravelsResList;

    public VerticalViewPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return ((Fragment) o).getView() == view;
    }

    @Override
    public int getCount() {
        return mHomeTravelsResList == null ? 0 : mHomeTravelsResList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        /**
         * 如果别人用的话 用这个fragmentManager.findFragmentByTag(makeFragmentName(container.getId(), position))方法获取对应的fragment即可。
         */
        Fragment fragment = UserContentFragment.newInstance((CollectType) null);
        // Every page gets a new fragment built with a null CollectType. The tag joins the
        // container id and position, so id 42 and position 3 give "android:switcher:423".
        mCurTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), position));
        // The hint starts false and becomes true only when setPrimaryItem makes this fragment the
        // current page.
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    private String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + index;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        // Detach and remove both go into the pending transaction, so the fragment is dropped
        // rather than kept; a page shown again gets a new fragment.
        mCurTransaction.detach((Fragment) object);
        mCurTransaction.remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = (Fragment) object;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the batched changes at once, even after state has been saved, and clears the
            // field so the next change opens a new transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    /**
     * The list is stored by reference with no notify call. Callers must call notifyDataSetChanged,
     * because ViewPager throws when the count changes without it.
     */
    public void setHomeTravelsResList(List<HomeTravelsRes> homeTravelsResList) {
        mHomeTravelsResList = homeTravelsResList;
    }

    public List<HomeTravelsRes> getHomeTravelsResList() {
        return mHomeTravelsResList;
    }
}
