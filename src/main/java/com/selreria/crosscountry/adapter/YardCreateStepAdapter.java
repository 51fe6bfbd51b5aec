/*
 * Supplies the four pages of the yard creation pager in order, building a new step fragment for
 * positions 0 through 3.
 */
package com.selreria.crosscountry.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment;

public class YardCreateStepAdapter extends FragmentPagerAdapter {
    public YardCreateStepAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; a larger count would reach the default branch and
        // throw.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new YardCreateStep1Fragment();
                break;
            case 1:
                fragment = new YardCreateStep2Fragment();
                break;
            case 2:
                fragment = new YardCreateStep3Fragment();
                break;
            case 3:
                fragment = new YardCreateStep4Fragment();
                break;
            // A position outside 0–3 throws a NullPointerException with a message instead of
            // returning null.
            default:
                throw new NullPointerException("数据异常");
        }
        return fragment;
    }
}
