/*
 * Links the rich-text image holder's two fields to their views under a root, and later removes
 * those links. The constructor looks up an ImageView and a TextView by id and assigns them to the
 * holder. unbind nulls both fields and drops the target, so a second call throws.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardRichTextImageViewBinder$RichTextImageViewHolder_ViewBinding implements Unbinder {
  public YardRichTextImageViewBinder.RichTextImageViewHolder target;

  @UiThread
  public YardRichTextImageViewBinder$RichTextImageViewHolder_ViewBinding(YardRichTextImageViewBinder.RichTextImageViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not an ImageView.
    target.ivImgResource = Utils.findRequiredViewAsType(source, R.id.iv_img_resource, "field 'ivImgResource'", ImageView.class);
    // This view is bound so the holder can reach it, and it is released in unbind like the image.
    target.tvImageLoadFail = Utils.findRequiredViewAsType(source, R.id.tv_image_load_fail, "field 'tvImageLoadFail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardRichTextImageViewBinder.RichTextImageViewHolder target = this.target;
    // Clearing the target first marks the binding as done, even if later steps fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgResource = null;
    target.tvImageLoadFail = null;
  }
}
