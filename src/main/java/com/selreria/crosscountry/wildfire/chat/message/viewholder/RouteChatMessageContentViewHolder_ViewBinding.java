/*
 * Looks up the route share card's image and two text views in the item view and assigns them to
 * the holder. It then wires the share area to a RouteChatClickListener built from this binding and
 * the holder. unbind reverses these steps, ends by calling the parent's unbind, and throws if the
 * bindings were already cleared.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lqr.emoji.R;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

import chat.viewholder.click.RouteChatClickListener;

public class RouteChatMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  public RouteChatMessageContentViewHolder target4;

  public View shareClickView;

  @UiThread
  public RouteChatMessageContentViewHolder_ViewBinding(RouteChatMessageContentViewHolder target4,
      View source) {
    super(target4, source);
    this.target4 = target4;

    target4.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target4.tvTitle = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target4.tvContent = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // The share area is kept in shareClickView so unbind can detach its listener. Its description
    // names the holder's preview method.
    shareClickView = view = Utils.findRequiredView(source, com.yueyexia.app.R.id.rl_mine_share, "method 'preview'");
    view.setOnClickListener(new RouteChatClickListener(this,target4));


  }

  @Override
  public void unbind() {
    RouteChatMessageContentViewHolder target4 = this.target4;
    if (target4 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target4 = null;

    target4.imageView = null;
    target4.tvTitle = null;
    target4.tvContent = null;

    // Detaching the listener drops the RouteChatClickListener, which holds references to both this
    // binding and the holder.
    shareClickView.setOnClickListener((View.OnClickListener) null);
    shareClickView = null;

    super.unbind();
  }
}
