/*
 * Binds the image message holder's image view on top of the normal-message bindings and routes its
 * clicks through ImagePreviewClickListener. unbind clears this level first and then the parent
 * levels, and a second unbind call throws IllegalStateException.
 */
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bellebex.kit.R;
import com.bellebex.kit.widget.BubbleImageView;

import app.chat.kit.conversation.message.viewholder.ImagePreviewClickListener;

public class ImageMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  public ImageMessageContentViewHolder target9;

  public View previewView;

  @UiThread
  public ImageMessageContentViewHolder_ViewBinding(ImageMessageContentViewHolder target9,
      View source) {
    super(target9, source);

    this.target9 = target9;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'preview'");
    target9.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", BubbleImageView.class);
    // Kept separately so unbind can still detach the click listener after target9.imageView has
    // been nulled.
    previewView = view;
    view.setOnClickListener(new ImagePreviewClickListener(this, target9));
  }

  @Override
  public void unbind() {
    ImageMessageContentViewHolder target9 = this.target9;
    if (target9 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    target9.imageView = null;

    previewView.setOnClickListener(null);
    previewView = null;

    super.unbind();
  }
}
