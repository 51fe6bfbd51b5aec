/*
 * Binds TeamMemberActivity's views with ButterKnife. The constructor fills four view fields on the
 * activity and attaches a click listener to the creator header, which has no field of its own.
 * unbind nulls those fields, removes the listener, and may run only once.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.exercise.listener.TeamMemberClickListener;

public class TeamMemberActivity_ViewBinding implements Unbinder {
    public TeamMemberActivity target;

    /**
     * The creator header row is kept only so that unbind can remove its listener.
     */
    public View viewTeamMemberCreater;

    @UiThread
    public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
        this.target = target;

        View view;
        target.rvTeamMemberList = Utils.findRequiredViewAsType(source, R.id.rv_team_member_list, "field 'rvTeamMemberList'", RecyclerView.class);
        target.ivTeamMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_team_member_head, "field 'ivTeamMemberHead'", HeadImageView.class);
        target.tvTeamMemberName = Utils.findRequiredViewAsType(source, R.id.tv_team_member_name, "field 'tvTeamMemberName'", TextView.class);
        target.tvTeamMemberSign = Utils.findRequiredViewAsType(source, R.id.tv_team_member_sign, "field 'tvTeamMemberSign'", TextView.class);
        // This view is only a click target, so the error message names just the method.
        view = Utils.findRequiredView(source, R.id.ll_team_member_creater, "method 'onViewClicked'");
        viewTeamMemberCreater = view;
        view.setOnClickListener(new TeamMemberClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamMemberActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTeamMemberList = null;
        target.ivTeamMemberHead = null;
        target.tvTeamMemberName = null;
        target.tvTeamMemberSign = null;

        viewTeamMemberCreater.setOnClickListener(null);
        viewTeamMemberCreater = null;
    }
}
