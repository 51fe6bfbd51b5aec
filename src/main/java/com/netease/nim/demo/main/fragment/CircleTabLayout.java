/*
 * A LinearLayout that inflates its own tab layout, binds the tab strip, refresh layout and view
 * pager, and stops any running refresh or load-more when the page changes. Every constructor
 * chains to the three-argument one. That one inflates, then binds, then calls onInit, and the
 * order matters because onInit reads the bound fields.
 */
package com.netease.nim.demo.main.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class CircleTabLayout extends LinearLayout {
    @BindView(R.id.tab_home)
    public HomeTabLayout tabHome;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.vp_circle)
    public ViewPager vpCircle;
    public CircleTabLayout(Context context) {
        this(context, null);
    }

    public CircleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and
        // ButterKnife can find them with this as the root.
        LayoutInflater.from(context).inflate(R.layout.layout_circle_tab,this,true);
        ButterKnife.bind(this, this);
        onInit();
    }
    public void onInit(){
        tabHome.initView();
        // Nested scrolling is enabled on the refresh layout.
        refreshLayout.setNestedScrollingEnabled(true);
        vpCircle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Ends a refresh or load-more still running when another page is selected, so its
                // indicator does not carry over to the new page.
                if (refreshLayout.getState() == RefreshState.Loading || refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
