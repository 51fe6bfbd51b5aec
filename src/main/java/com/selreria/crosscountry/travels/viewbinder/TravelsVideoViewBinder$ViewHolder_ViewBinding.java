/*
 * Attaches the travel media row's six ViewHolder fields to views in an inflated row and clears
 * them on unbind. Each lookup is by resource id and expected type and fails with an exception
 * naming the field if the view is absent. The video counter, timer, cover, play icon and remark
 * views all have to exist in the layout.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelsVideoViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public TravelsVideoViewBinder.ViewHolder target;

  @UiThread
  public TravelsVideoViewBinder$ViewHolder_ViewBinding(TravelsVideoViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The container and the two text views inside it are resolved separately, because bind toggles
    // the container but writes text to the children.
    target.videoNumView = Utils.findRequiredViewAsType(source, R.id.bottom_video_player_num, "field 'videoNumView'", RelativeLayout.class);
    target.videoNum = Utils.findRequiredViewAsType(source, R.id.video_player_num, "field 'videoNum'", TextView.class);
    target.videoTimer = Utils.findRequiredViewAsType(source, R.id.video_player_timer, "field 'videoTimer'", TextView.class);
    target.ivDiaryImgCover = Utils.findRequiredViewAsType(source, R.id.iv_diary_img_cover, "field 'ivDiaryImgCover'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvImgRemarks = Utils.findRequiredViewAsType(source, R.id.tv_img_remarks, "field 'tvImgRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsVideoViewBinder.ViewHolder target = this.target;
    // After the first unbind, target is null, so repeating the call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoNumView = null;
    target.videoNum = null;
    target.videoTimer = null;
    target.ivDiaryImgCover = null;
    target.ivPlayIcon = null;
    target.tvImgRemarks = null;
  }
}
