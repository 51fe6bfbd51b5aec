/*
 * Binds the views of a DiaryListAdapter.DiaryListHolder, the media row of the diary list, to the
 * holder's fields and releases them again. The constructor resolves seven ids from the row's view
 * tree and assigns each to a field. unbind() clears the same seven fields, and it may be called
 * only once per instance.
 */
package com.selreria.crosscountry.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DiaryListAdapter$DiaryListHolder_ViewBinding implements Unbinder {
  public DiaryListAdapter.DiaryListHolder target;

  @UiThread
  public DiaryListAdapter$DiaryListHolder_ViewBinding(DiaryListAdapter.DiaryListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or holds a
    // view of another type.
    target.videoNumView = Utils.findRequiredViewAsType(source, R.id.bottom_video_player_num, "field 'videoNumView'", RelativeLayout.class);
    target.rlImgCoverLayout = Utils.findRequiredViewAsType(source, R.id.iv_diary_img_cover_layout, "field 'rlImgCoverLayout'", RelativeLayout.class);
    target.videoNum = Utils.findRequiredViewAsType(source, R.id.video_player_num, "field 'videoNum'", TextView.class);
    target.videoTimer = Utils.findRequiredViewAsType(source, R.id.video_player_timer, "field 'videoTimer'", TextView.class);
    target.ivDiaryImgCover = Utils.findRequiredViewAsType(source, R.id.iv_diary_img_cover, "field 'ivDiaryImgCover'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvImgRemarks = Utils.findRequiredViewAsType(source, R.id.tv_img_remarks, "field 'tvImgRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryListAdapter.DiaryListHolder target = this.target;
    // Refuses a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoNumView = null;
    target.rlImgCoverLayout = null;
    target.videoNum = null;
    target.videoTimer = null;
    target.ivDiaryImgCover = null;
    target.ivPlayIcon = null;
    target.tvImgRemarks = null;
  }
}
