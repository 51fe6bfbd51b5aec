/*
 * Connects each view field of a TravelsVideoViewHolder to its view in the inflated row, and
 * disconnects them again. The constructor finds every id under the source view and casts it to the
 * field's type. unbind forgets the holder and nulls all fifteen fields, and it works only once per
 * binding object.
 */
package com.netease.nim.demo.main.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class TravelsMainVideoViewBinder$TravelsVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. The constructor sets it and unbind nulls it, so null also marks
   * a binding that has already been cleared.
   */
  private TravelsMainVideoViewBinder.TravelsVideoViewHolder target;

  @UiThread
  public TravelsMainVideoViewBinder$TravelsVideoViewHolder_ViewBinding(
      TravelsMainVideoViewBinder.TravelsVideoViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's subtree for the id and casts the result to the given
    // class. The quoted field name is used only in the exception thrown when the view is missing
    // or has the wrong type.
    target.layoutMultiImg = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'layoutMultiImg'", MultiImageViewLayout.class);
    target.tvTravelsSummary = Utils.findRequiredViewAsType(source, R.id.tv_travels_summary, "field 'tvTravelsSummary'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'headImageView'", HeadImageView.class);
    target.clubLayout = Utils.findRequiredViewAsType(source, R.id.ll_club_layout, "field 'clubLayout'", LinearLayout.class);
    target.travelsMore = Utils.findRequiredViewAsType(source, R.id.iv_travels_more, "field 'travelsMore'", ImageView.class);
    target.albumLayout = Utils.findRequiredViewAsType(source, R.id.ll_album_layout, "field 'albumLayout'", LinearLayout.class);
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.iv_album_img, "field 'albumImg'", ImageView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'albumName'", TextView.class);
    target.albumRemark = Utils.findRequiredViewAsType(source, R.id.tv_album_remark, "field 'albumRemark'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
  }

  /**
   * target is read and cleared before the fields are touched, so a second call sees null and
   * throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TravelsMainVideoViewBinder.TravelsVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer references the row's views after unbinding.
    target.layoutMultiImg = null;
    target.tvTravelsSummary = null;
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
  }
}
