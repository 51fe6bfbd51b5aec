/*
 * Connects the sixteen views of a travel post row to the public fields of
 * TravelsEssayViewBinder.TravelsEssayViewHolder and releases them again. The holder's constructor
 * calls ButterKnife.bind, which builds this object. The constructor stores the holder and assigns
 * every field from the row, and unbind sets the same fields back to null. Binding must come before
 * unbinding, and unbinding may happen only once.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsEssayViewBinder$TravelsEssayViewHolder_ViewBinding implements Unbinder {
  public TravelsEssayViewBinder.TravelsEssayViewHolder target;

  @UiThread
  public TravelsEssayViewBinder$TravelsEssayViewHolder_ViewBinding(
      TravelsEssayViewBinder.TravelsEssayViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: if item_travels_essay lacks the id, or the view there has another
    // class, construction fails with an exception naming the quoted field. Renaming or removing a
    // view in the layout therefore has to be matched here and in the holder.
    target.tvTravelsSummary = Utils.findRequiredViewAsType(source, R.id.tv_travels_summary, "field 'tvTravelsSummary'", TextView.class);
    // The cover image field is looked up under layout_multi_img_home and cast to ImageView, so
    // that id must name an ImageView in the row layout, whatever the field name suggests.
    target.layoutMultiImg = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'layoutMultiImg'", ImageView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    // The author's avatar is found under iv_user_head as a HeadImageView, the type the binder
    // relies on when it calls loadAvatar on this field.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'headImageView'", HeadImageView.class);
    target.clubLayout = Utils.findRequiredViewAsType(source, R.id.ll_club_layout, "field 'clubLayout'", LinearLayout.class);
    target.travelsMore = Utils.findRequiredViewAsType(source, R.id.iv_travels_more, "field 'travelsMore'", ImageView.class);
    target.albumLayout = Utils.findRequiredViewAsType(source, R.id.ll_album_layout, "field 'albumLayout'", LinearLayout.class);
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.iv_album_img, "field 'albumImg'", ImageView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'albumName'", TextView.class);
    target.albumRemark = Utils.findRequiredViewAsType(source, R.id.tv_album_remark, "field 'albumRemark'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    target.ivTravelsTop = Utils.findRequiredViewAsType(source, R.id.iv_club_travels_top, "field 'ivTravelsTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsEssayViewBinder.TravelsEssayViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views; any later read of
    // these fields gets null.
    target.tvTravelsSummary = null;
    target.layoutMultiImg = null;
    target.tvCreateTime = null;
    target.tvNickname = null;
    target.tvClubName = null;
    target.tvPraiseCount = null;
    target.headImageView = null;
    target.clubLayout = null;
    target.travelsMore = null;
    target.albumLayout = null;
    target.albumImg = null;
    target.albumName = null;
    target.albumRemark = null;
    target.tvReadCount = null;
    target.tvColumn = null;
    target.ivTravelsTop = null;
  }
}
