/*
 * Binds the location holder's address text and map image views from the item view, attaches a
 * LocationChatClickListener to the image, and undoes all of it in unbind. The constructor must run
 * on the UI thread, and unbind may run only once per binding.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;
import com.yueyexia.app.R;

import chat.viewholder.click.LocationChatClickListener;

public class LocationMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  public LocationMessageContentViewHolder target3;

  public View mapClickView;

  @UiThread
  public LocationMessageContentViewHolder_ViewBinding(LocationMessageContentViewHolder target3,
      View source) {
    super(target3, source);
    this.target3 = target3;

    target3.addressText = Utils.findRequiredViewAsType(source, R.id.message_item_location_address, "field 'addressText'", TextView.class);
    View view;
    // The map image is looked up once and kept as mapClickView, so unbind can later detach the
    // listener from that same view.
    target3.mapView = Utils.castView(
        view = Utils.findRequiredView(source, R.id.message_item_location_image, "field 'mapView' and method 'onClick'"),
        R.id.message_item_location_image, "field 'mapView'", MsgThumbImageView.class);
    mapClickView = view;
    view.setOnClickListener(new LocationChatClickListener(this,target3));

  }

  @Override
  public void unbind() {
    LocationMessageContentViewHolder target3 = this.target3;
    // A second unbind throws because the target reference is cleared on the first call.
    if (target3 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target3 = null;

    target3.addressText = null;
    target3.mapView = null;

    mapClickView.setOnClickListener((View.OnClickListener) null);
    mapClickView = null;

    super.unbind();
  }
}
