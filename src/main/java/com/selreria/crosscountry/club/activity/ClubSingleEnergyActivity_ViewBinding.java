/*
 * Binds the member energy screen's views into the activity and wires two click targets, the head
 * image and the energy tag. Each target gets its own listener object, built with this binding and
 * the activity. The constructor fills nine activity fields and keeps the two clickable views in
 * fields of its own. unbind nulls the same nine fields, removes both click listeners and drops the
 * kept views, and it throws if the binding was already cleared.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.listener.SingleEnergyClickListener;
import app.club.listener.SingleEnergyClickListener2;

public class ClubSingleEnergyActivity_ViewBinding implements Unbinder {
    public ClubSingleEnergyActivity target;
    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    public View viewClubHead;
    public View viewEnergyTag;

    @UiThread
    public ClubSingleEnergyActivity_ViewBinding(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        this(clubSingleEnergyActivity, clubSingleEnergyActivity.getWindow().getDecorView());
    }

    @UiThread
    public ClubSingleEnergyActivity_ViewBinding(ClubSingleEnergyActivity clubSingleEnergyActivity, View view) {
        this.target = clubSingleEnergyActivity;
        clubSingleEnergyActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        clubSingleEnergyActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        clubSingleEnergyActivity.meritEmptyView = Utils.findRequiredViewAsType(view, R.id.merit_ui_tip_view, "field 'meritEmptyView'", UIEmptyView.class);
        clubSingleEnergyActivity.tabSegment = Utils.findRequiredViewAsType(view, R.id.qts_tabs, "field 'tabSegment'", QMUITabSegment.class);
        clubSingleEnergyActivity.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        clubSingleEnergyActivity.rvMeritList = Utils.findRequiredViewAsType(view, R.id.rv_merit_list, "field 'rvMeritList'", RecyclerView.class);
        // Looked up as a plain view first because it is both the ivClubHead field and a click
        // target; the cast afterwards checks its type.
        View headView = Utils.findRequiredView(view, R.id.iv_club_head, "field 'ivClubHead' and method 'onViewClick'");
        clubSingleEnergyActivity.ivClubHead = Utils.castView(headView, R.id.iv_club_head, "field 'ivClubHead'", HeadImageView.class);
        this.viewClubHead = headView;
        headView.setOnClickListener(new SingleEnergyClickListener(this, clubSingleEnergyActivity));
        clubSingleEnergyActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        clubSingleEnergyActivity.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The tag view is only a click target and has no activity field, so this binding holds the
        // only reference to it here.
        View tagView = Utils.findRequiredView(view, R.id.energy_tv_tag, "method 'onViewClick'");
        this.viewEnergyTag = tagView;
        tagView.setOnClickListener(new SingleEnergyClickListener2(this, clubSingleEnergyActivity));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ClubSingleEnergyActivity clubSingleEnergyActivity = this.target;
        if (clubSingleEnergyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before anything else, so a second call fails at the check above.
        this.target = null;
        clubSingleEnergyActivity.smartRefreshLayout = null;
        clubSingleEnergyActivity.emptyView = null;
        clubSingleEnergyActivity.meritEmptyView = null;
        clubSingleEnergyActivity.tabSegment = null;
        clubSingleEnergyActivity.rvList = null;
        clubSingleEnergyActivity.rvMeritList = null;
        clubSingleEnergyActivity.ivClubHead = null;
        clubSingleEnergyActivity.tvName = null;
        clubSingleEnergyActivity.tvRemark = null;
        // The listeners were built with this binding and the activity, so they are detached before
        // the views are dropped.
        this.viewClubHead.setOnClickListener(null);
        this.viewClubHead = null;
        this.viewEnergyTag.setOnClickListener(null);
        this.viewEnergyTag = null;
    }
}
