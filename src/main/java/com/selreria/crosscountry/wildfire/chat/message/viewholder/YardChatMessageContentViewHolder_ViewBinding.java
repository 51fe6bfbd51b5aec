/*
 * Binds the venue holder's image, title and content views and attaches a click listener to the
 * share container. unbind reverses each step and then calls the superclass.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lqr.emoji.R;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

import chat.viewholder.click.YardChatClickListener;

public class YardChatMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    public YardChatMessageContentViewHolder target;
    public View shareView;
  
    @UiThread
    public YardChatMessageContentViewHolder_ViewBinding(YardChatMessageContentViewHolder target, View source) {
      super(target, source);
  
      this.target = target;
  
      // Each lookup fails, naming the quoted field, if the layout lacks the id or the view has
      // another type.
      target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvContent = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_content, "field 'tvContent'", TextView.class);
      View view;
      view = Utils.findRequiredView(source, com.yueyexia.app.R.id.rl_mine_share, "method 'preview'");
      shareView = view;
      // Only the container gets a listener; the image, title and content views just display data.
      view.setOnClickListener(new YardChatClickListener(this, target));
    }
  
    @Override
    public void unbind() {
      YardChatMessageContentViewHolder target = this.target;
      // A second unbind is rejected because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
  
      target.imageView = null;
      target.tvTitle = null;
      target.tvContent = null;
  
      shareView.setOnClickListener(null);
      shareView = null;
  
      super.unbind();
    }
  }
