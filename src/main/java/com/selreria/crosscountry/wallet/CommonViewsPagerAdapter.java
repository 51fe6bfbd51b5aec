/*
 * Pages through a fixed list of ready-made views. Each view is added to the pager when its page is
 * created and removed when the page is destroyed. Titles are optional and are used only when there
 * is one per view.
 */
package com.selreria.crosscountry.wallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CommonViewsPagerAdapter extends PagerAdapter {

    private List<View> views;

    public List<View> getViews() {
        return views;
    }

    private String[] titles = null;

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public CommonViewsPagerAdapter(List<View> views) {
        this.views = views;
    }

    public CommonViewsPagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws if the view still has a parent, so a page must be destroyed before the
        // same view is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        container.removeView(views.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // For example, 3 views with 2 titles fall back to the default null title for every page.
        if(titles != null && titles.length == views.size())
            return titles[position];
        return super.getPageTitle(position);
    }
}
