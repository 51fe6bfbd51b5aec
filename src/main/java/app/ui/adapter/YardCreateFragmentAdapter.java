/*
 * Pager adapter for a four-step creation flow that maps pages 0 to 3 onto the four step fragments.
 * Each step is typed as a BaseYardMediaFragment.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment;

import app.yard.create.listener.BaseYardMediaFragment;

public class YardCreateFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public YardCreateFragmentAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
        // that page yet, so the instance built here is created once per page and then reused.
        BaseYardMediaFragment fragment;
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
            default:
                // Pages outside 0 to 3 are not requested while getCount returns 4; if one is, this
                // throws instead of returning null.
                throw new NullPointerException("数据异常");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
