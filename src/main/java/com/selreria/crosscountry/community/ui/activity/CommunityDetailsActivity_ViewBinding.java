/*
 * Binds the club-details layout into CommunityDetailsActivity fields and attaches click listeners,
 * then clears both on unbind. Views are found under a root view. Display-only views go straight
 * into the target's fields, while clickable ones are also kept here so unbind can detach their
 * listeners. The back button, contact row and owner row are bound only for clicks and have no
 * field on the target. unbind may run once; a second call throws.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.community.callback2.CommunityDetailsClickListener;
import app.community.callback2.CommunityDetailsClickListener5;
import app.community.callback2.CommunityDetailsClickListener2;
import app.community.callback2.CommunityDetailsClickListener3;
import app.community.callback2.CommunityDetailsClickListener4;

public class CommunityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    public CommunityDetailsActivity target;
    /**
     * References to every view given a listener, used only by unbind to detach them.
     */
    public View teamHeadView;
    public View submitView;
    public View backView;
    public View communityContactView;
    public View teamMasterView;

    @UiThread
    public CommunityDetailsActivity_ViewBinding(CommunityDetailsActivity target) {
        // Lookups use the window's decor view, so the layout must already be the activity's
        // content before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityDetailsActivity_ViewBinding(final CommunityDetailsActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type makes a required lookup throw with the quoted field
        // description, so a layout mismatch shows at bind time.
        target.fmTitleBar = Utils.findRequiredViewAsType(source, R.id.fm_title_bar, "field 'fmTitleBar'", FrameLayout.class);

        // The team image and the submit button are both stored on the target and clickable, so
        // each is found once, cast for the field, and kept uncast here for cleanup.
        View view = Utils.findRequiredView(source, R.id.iv_team_head, "field 'ivTeamHead' and method 'onViewClicked'");
        target.ivTeamHead = Utils.castView(view, R.id.iv_team_head, "field 'ivTeamHead'", HeadImageView.class);
        this.teamHeadView = view;
        view.setOnClickListener(new CommunityDetailsClickListener(this,target));

        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
        target.tvTeamCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_team_create_time, "field 'tvTeamCreateTime'", TextView.class);
        target.tvTeamMasterName = Utils.findRequiredViewAsType(source, R.id.tv_team_master_name, "field 'tvTeamMasterName'", TextView.class);
        // The summary view is bound as a plain TextView with no watcher.
        target.etCommunitySummary = Utils.findRequiredViewAsType(source, R.id.et_community_summary, "field 'etCommunitySummary'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = view;
        view.setOnClickListener(new CommunityDetailsClickListener5(this,target));

        target.ivTeamMasterHead = Utils.findRequiredViewAsType(source, R.id.iv_team_master_head, "field 'ivTeamMasterHead'", HeadImageView.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.poiView = Utils.findRequiredViewAsType(source, R.id.tv_team_master_poi_view, "field 'poiView'", LinearLayout.class);
        target.carView = Utils.findRequiredViewAsType(source, R.id.tv_team_master_car_view, "field 'carView'", LinearLayout.class);
        target.poiText = Utils.findRequiredViewAsType(source, R.id.tv_team_master_poi, "field 'poiText'", TextView.class);
        target.carText = Utils.findRequiredViewAsType(source, R.id.tv_team_master_car, "field 'carText'", TextView.class);

        // The back, contact and owner views exist here only for their listeners; these binding
        // fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new CommunityDetailsClickListener2(this,target));

        view = Utils.findRequiredView(source, R.id.rl_community_contact, "method 'onViewClicked'");
        this.communityContactView = view;
        view.setOnClickListener(new CommunityDetailsClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.ll_team_master, "method 'onViewClicked'");
        this.teamMasterView = view;
        view.setOnClickListener(new CommunityDetailsClickListener4(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityDetailsActivity target = this.target;
        if (target == null) {
            // Stops a second unbind, which would otherwise reach the already-nulled listener
            // views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target's fields are nulled first; then each stored view has its listener removed
        // before its reference is dropped.
        this.target = null;
        target.fmTitleBar = null;
        target.ivTeamHead = null;
        target.tvTeamName = null;
        target.tvTitle = null;
        target.tvTeamNum = null;
        target.tvTeamCreateTime = null;
        target.tvTeamMasterName = null;
        target.etCommunitySummary = null;
        target.tvSubmit = null;
        target.ivTeamMasterHead = null;
        target.app_bar = null;
        target.collapsing_toolbar = null;
        target.poiView = null;
        target.carView = null;
        target.poiText = null;
        target.carText = null;
        this.teamHeadView.setOnClickListener(null);
        this.teamHeadView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.communityContactView.setOnClickListener(null);
        this.communityContactView = null;
        this.teamMasterView.setOnClickListener(null);
        this.teamMasterView = null;
    }
}
