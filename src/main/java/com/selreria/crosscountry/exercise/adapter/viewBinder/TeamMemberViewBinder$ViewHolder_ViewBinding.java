/*
 * Binds a team member row's avatar, name and sign views onto its holder and wires up the click on
 * the row container. The holder's ButterKnife.bind call finds this class by its name. unbind nulls
 * the view fields and detaches the click listener.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.exercise.adapter.listener.TeamMemberClickListener;

public class TeamMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public TeamMemberViewBinder.ViewHolder target;

  /**
   * Kept so that unbind can remove the listener it was given.
   */
  public View containerView;

  @UiThread
  public TeamMemberViewBinder$ViewHolder_ViewBinding(final TeamMemberViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_team_member_head, "field 'ivMemberHead'", HeadImageView.class);
    target.tvTeamMemberName = Utils.findRequiredViewAsType(source, R.id.tv_team_member_name, "field 'tvTeamMemberName'", TextView.class);
    target.tvTeamMemberSign = Utils.findRequiredViewAsType(source, R.id.tv_team_member_sign, "field 'tvTeamMemberSign'", TextView.class);
    // The description names the holder's onClick method. Clicks are handled by a
    // TeamMemberClickListener built from this binding and the holder.
    containerView = Utils.findRequiredView(source, R.id.ll_team_member, "method 'onClick'");
    containerView.setOnClickListener(new TeamMemberClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberHead = null;
    target.tvTeamMemberName = null;
    target.tvTeamMemberSign = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
