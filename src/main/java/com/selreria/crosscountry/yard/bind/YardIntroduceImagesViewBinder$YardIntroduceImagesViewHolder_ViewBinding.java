/*
 * Binds the two views of an introduction-image holder and clears them again. The constructor
 * copies the cover image and remark text views from source into the holder, and unbind nulls both
 * once; a second call throws because target is cleared first.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardIntroduceImagesViewBinder$YardIntroduceImagesViewHolder_ViewBinding implements Unbinder {
  public YardIntroduceImagesViewBinder.YardIntroduceImagesViewHolder target;

  @UiThread
  public YardIntroduceImagesViewBinder$YardIntroduceImagesViewHolder_ViewBinding(YardIntroduceImagesViewBinder.YardIntroduceImagesViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in source; a missing one makes the lookup fail with the quoted field
    // name.
    target.ivDiaryImgCover = Utils.findRequiredViewAsType(source, R.id.iv_diary_img_cover, "field 'ivDiaryImgCover'", ImageView.class);
    target.tvImgRemarks = Utils.findRequiredViewAsType(source, R.id.tv_img_remarks, "field 'tvImgRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardIntroduceImagesViewBinder.YardIntroduceImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiaryImgCover = null;
    target.tvImgRemarks = null;
  }
}
