/*
 * Binds the topic share card's image, title and body views into the holder. It attaches a
 * TopicChatClickListener, built from this binding and the holder, to the share area. unbind clears
 * the holder fields, detaches and drops the listener view, then delegates to the parent. Calling
 * unbind twice throws because target5 is cleared first.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lqr.emoji.R;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

import chat.viewholder.click.TopicChatClickListener;

public class TopicChatMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  public TopicChatMessageContentViewHolder target5;

  public View shareClickView;

  @UiThread
  public TopicChatMessageContentViewHolder_ViewBinding(TopicChatMessageContentViewHolder target5,
      View source) {
    super(target5, source);
    this.target5 = target5;

    target5.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target5.tvTitle = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target5.tvContent = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Only the share area gets a click listener here. The whole-item listener is set by the
    // holder's onBind.
    shareClickView = view = Utils.findRequiredView(source, com.yueyexia.app.R.id.rl_mine_share, "method 'preview'");
    view.setOnClickListener(new TopicChatClickListener(this,target5));


  }

  @Override
  public void unbind() {
    TopicChatMessageContentViewHolder target5 = this.target5;
    if (target5 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target5 = null;

    target5.imageView = null;
    target5.tvTitle = null;
    target5.tvContent = null;

    // Removing the listener releases the listener's references to this binding and the holder.
    shareClickView.setOnClickListener((View.OnClickListener) null);
    shareClickView = null;

    super.unbind();
  }
}
