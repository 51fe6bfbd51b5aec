package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lqr.emoji.R;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

import chat.viewholder.click.ClubChatClickListener;

/**
 * Binds the three share views and attaches the click listener for rl_mine_share.
 */
public class ClubChatMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  public ClubChatMessageContentViewHolder target3;

  public View shareClickView;

  @UiThread
  public ClubChatMessageContentViewHolder_ViewBinding(ClubChatMessageContentViewHolder target3, View source) {
    super(target3, source);
    this.target3 = target3;

    target3.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target3.tvTitle = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target3.tvContent = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_content, "field 'tvContent'", TextView.class);
    shareClickView = Utils.findRequiredView(source, com.yueyexia.app.R.id.rl_mine_share, "method 'preview'");
    shareClickView.setOnClickListener(new ClubChatClickListener(this, target3));
  }

  @Override
  public void unbind() {
    ClubChatMessageContentViewHolder target3 = this.target3;
    if (target3 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target3 = null;

    target3.imageView = null;
    target3.tvTitle = null;
    target3.tvContent = null;

    shareClickView.setOnClickListener((View.OnClickListener) null);
    shareClickView = null;

    super.unbind();
  }
}
