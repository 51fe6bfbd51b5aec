/*
 * Attaches nine views of one ranking row to a ClubRankListAdapter.ClubRankListViewHolder and
 * releases them. The constructor looks each view up by id in the row and assigns it to the
 * matching public field of the holder. It throws if an id is missing or the view has another type.
 * unbind nulls the same nine fields and the binding's own holder reference. A second unbind throws
 * because that reference is null by then.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ClubRankListAdapter$ClubRankListViewHolder_ViewBinding implements Unbinder {
  public ClubRankListAdapter.ClubRankListViewHolder target;

  @UiThread
  public ClubRankListAdapter$ClubRankListViewHolder_ViewBinding(
      ClubRankListAdapter.ClubRankListViewHolder target, View source) {
    this.target = target;

    target.lineView = Utils.findRequiredViewAsType(source, R.id.tv_line_view, "field 'lineView'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'rank'", TextView.class);
    target.clubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'clubName'", TextView.class);
    target.clubScore = Utils.findRequiredViewAsType(source, R.id.tv_club_score, "field 'clubScore'", TextView.class);
    target.clubVote = Utils.findRequiredViewAsType(source, R.id.tv_club_vote, "field 'clubVote'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'itemLayout'", LinearLayout.class);
    target.clubHead = Utils.findRequiredViewAsType(source, R.id.hiv_club_head, "field 'clubHead'", HeadImageView.class);
    // The adapter switches between ivRank and rank on every bind, so both must exist in the row
    // layout.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.rlVoteLayout = Utils.findRequiredViewAsType(source, R.id.rl_vote_layout, "field 'rlVoteLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubRankListAdapter.ClubRankListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.lineView = null;
    target.rank = null;
    target.clubName = null;
    target.clubScore = null;
    target.clubVote = null;
    target.itemLayout = null;
    target.clubHead = null;
    target.ivRank = null;
    target.rlVoteLayout = null;
  }
}
