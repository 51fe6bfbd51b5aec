/*
 * Binds the video holder's thumbnail and frame views and gives each its own click listener. The
 * views are kept in fields so unbind can detach those listeners. Each view is looked up once and
 * then cast, so one lookup serves both the field and the click target.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;
import com.yueyexia.app.R;

import chat.viewholder.click.VideoChatClickListener;
import chat.viewholder.click.VideoChatPreview1ClickListener;

public class VideoChatMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    public VideoChatMessageContentViewHolder target;
    public View thumbnailView;
    public View shareMsgView;
  
    @UiThread
    public VideoChatMessageContentViewHolder_ViewBinding(VideoChatMessageContentViewHolder target, View source) {
      super(target, source);
  
      this.target = target;
  
      View view;
      // The description names both the field and the method, so a missing view reports both of its
      // uses.
      view = Utils.findRequiredView(source, R.id.message_item_thumb_thumbnail, "field 'imageView' and method 'preview'");
      target.imageView = Utils.castView(view, R.id.message_item_thumb_thumbnail, "field 'imageView'", MsgThumbImageView.class);
      thumbnailView = view;
      // The thumbnail and the frame get separate listener classes, and each holds this binding and
      // the target.
      view.setOnClickListener(new VideoChatClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.video_share_msg_view, "field 'rlExerciseCost' and method 'preview1'");
      target.rlExerciseCost = Utils.castView(view, R.id.video_share_msg_view, "field 'rlExerciseCost'", FrameLayout.class);
      shareMsgView = view;
      view.setOnClickListener(new VideoChatPreview1ClickListener(this, target));
    }
  
    @Override
    public void unbind() {
      VideoChatMessageContentViewHolder target = this.target;
      // A second unbind throws, since the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
  
      target.imageView = null;
      target.rlExerciseCost = null;
  
      // Listeners are cleared before the view fields are nulled, because these fields are the only
      // handles to those views here.
      thumbnailView.setOnClickListener(null);
      thumbnailView = null;
      shareMsgView.setOnClickListener(null);
      shareMsgView = null;
  
      super.unbind();
    }
  }
