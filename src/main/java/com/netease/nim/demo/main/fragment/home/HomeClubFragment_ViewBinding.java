/*
 * Connects a HomeClubFragment to its layout: the constructor looks up fourteen views into the
 * fragment's fields and attaches a debounced click listener to five views, each routing the
 * clicked view into the fragment's single onViewClicked handler. Three of those clickable views
 * are kept only here, not on the fragment, because their sole role is to carry a listener. This
 * class keeps the clickable views so unbind can detach their listeners. The constructor must run
 * on the UI thread after the layout is inflated, and unbind must be called once, when the
 * fragment's view goes away.
 */
package com.netease.nim.demo.main.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.selreria.crosscountry.club.widget.HorizontalLoadScrollView;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.NoScrollViewPager;

public class HomeClubFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; its value doubles as the guard against a second unbind.
     */
    public HomeClubFragment target;
    /**
     * Views carrying click listeners are retained here so unbind can remove each listener; the
     * last three have no matching field on the fragment.
     */
    public View tvClubListView;
    public View ivAddView;
    public View tvMoreClubListView;
    public View tvSearchView;
    public View tvSelectView;

    @UiThread
    public HomeClubFragment_ViewBinding(final HomeClubFragment target, View source) {
        this.target = target;
        // One lookup serves both the field and the click binding; the quoted description appears
        // in the exception thrown if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_club_list, "field 'tvClubList' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and fails with the field name
        // otherwise.
        target.tvClubList = Utils.castView(view, R.id.tv_club_list, "field 'tvClubList'", TextView.class);
        this.tvClubListView = view;
        // The debouncing listener drops clicks that arrive before the previous click's debounce
        // window ends, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged, so onViewClicked must tell sources
                // apart by the view itself, such as its id.
                target.onViewClicked(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvMyClubList = Utils.findRequiredViewAsType(source, R.id.rv_my_club_list, "field 'rvMyClubList'", RecyclerView.class);
        target.rvRecommendClubList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_club_list, "field 'rvRecommendClubList'", RecyclerView.class);
        target.tabClub = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabClub'", HomeTabView.class);
        target.vpClubDetail = Utils.findRequiredViewAsType(source, R.id.rv_club_detail, "field 'vpClubDetail'", NoScrollViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_cover, "field 'banner'", Banner.class);
        target.hsvRecommend = Utils.findRequiredViewAsType(source, R.id.hsv_recommend, "field 'hsvRecommend'", HorizontalLoadScrollView.class);
        target.hsvUser = Utils.findRequiredViewAsType(source, R.id.hsv_user, "field 'hsvUser'", HorizontalLoadScrollView.class);
        View ivAddView = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(ivAddView, R.id.iv_add, "field 'ivAdd'", AppCompatImageView.class);
        this.ivAddView = ivAddView;
        ivAddView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'llParentLayout'", LinearLayout.class);
        target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
        target.llClubLayout = Utils.findRequiredViewAsType(source, R.id.ll_club_layout, "field 'llClubLayout'", LinearLayout.class);
        target.rlvSelect = Utils.findRequiredViewAsType(source, R.id.rlv_select, "field 'rlvSelect'", RecyclerView.class);
        // These three views are only click sources, so they are found without a type check and
        // never assigned to the fragment.
        View tvMoreClubListView = Utils.findRequiredView(source, R.id.tv_more_club_list, "method 'onViewClicked'");
        this.tvMoreClubListView = tvMoreClubListView;
        tvMoreClubListView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        this.tvSearchView = tvSearchView;
        tvSearchView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View tvSelectView = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
        this.tvSelectView = tvSelectView;
        tvSelectView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeClubFragment target = this.target;
        if (target != null) {
            // Clearing target first makes any later unbind call fall through to the exception
            // below.
            this.target = null;
            target.tvClubList = null;
            target.refreshLayout = null;
            target.rvMyClubList = null;
            target.rvRecommendClubList = null;
            target.tabClub = null;
            target.vpClubDetail = null;
            target.banner = null;
            target.hsvRecommend = null;
            target.hsvUser = null;
            target.ivAdd = null;
            target.llParentLayout = null;
            target.llSelectLayout = null;
            target.llClubLayout = null;
            target.rlvSelect = null;
            // Listeners are removed before references are dropped so the anonymous listeners,
            // which hold the fragment, are no longer reachable from the views.
            this.tvClubListView.setOnClickListener(null);
            this.tvClubListView = null;
            this.ivAddView.setOnClickListener(null);
            this.ivAddView = null;
            this.tvMoreClubListView.setOnClickListener(null);
            this.tvMoreClubListView = null;
            this.tvSearchView.setOnClickListener(null);
            this.tvSearchView = null;
            this.tvSelectView.setOnClickListener(null);
            this.tvSelectView = null;
            return;
        }
        // Reached when unbind is called again after the bindings were cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
