/*
 * Binds the travel holder's image, title and content views from the item layout and attaches a
 * click listener to the share container. unbind later clears those references and the listener,
 * then hands off to the superclass. The superclass constructor runs first, so inherited bindings
 * exist before these lookups.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lqr.emoji.R;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

import chat.viewholder.click.TravelsChatClickListener;

public class TravelsChatMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    public TravelsChatMessageContentViewHolder target;
    public View shareView;
  
    @UiThread
    public TravelsChatMessageContentViewHolder_ViewBinding(TravelsChatMessageContentViewHolder target, View source) {
      super(target, source);
  
      this.target = target;
  
      // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
      // string only names the field in that failure.
      target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvContent = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_content, "field 'tvContent'", TextView.class);
      View view;
      view = Utils.findRequiredView(source, com.yueyexia.app.R.id.rl_mine_share, "method 'preview'");
      shareView = view;
      // The listener is given both this binding and the target, so it can reach the holder from a
      // click.
      view.setOnClickListener(new TravelsChatClickListener(this, target));
    }
  
    @Override
    public void unbind() {
      TravelsChatMessageContentViewHolder target = this.target;
      // A second unbind is rejected here because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
  
      target.imageView = null;
      target.tvTitle = null;
      target.tvContent = null;
  
      // Detaching the listener drops its references to this binding and the holder.
      shareView.setOnClickListener(null);
      shareView = null;
  
      super.unbind();
    }
  }
