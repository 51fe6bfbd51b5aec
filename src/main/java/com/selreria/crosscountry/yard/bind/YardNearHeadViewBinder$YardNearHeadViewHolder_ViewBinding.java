/*
 * Connects each field of the head item's holder to its view under a given root, and later removes
 * those links. The constructor looks up thirteen ids under source, casts twelve to TextView and
 * one to LinearLayout, and assigns them to the holder. unbind sets the same fields back to null
 * and drops the target. Because the target is dropped, a second unbind call throws instead of
 * silently doing nothing.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardNearHeadViewBinder$YardNearHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is non-null from construction until unbind, and null
   * afterwards, which is how a repeated unbind is detected.
   */
  public YardNearHeadViewBinder.YardNearHeadViewHolder target;

  @UiThread
  public YardNearHeadViewBinder$YardNearHeadViewHolder_ViewBinding(YardNearHeadViewBinder.YardNearHeadViewHolder target,
      View source) {
    // The target is stored before any lookup so that unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field description is used in that error message.
    target.near_name = Utils.findRequiredViewAsType(source, R.id.near_name, "field 'near_name'", TextView.class);
    target.near_contacts = Utils.findRequiredViewAsType(source, R.id.near_contacts, "field 'near_contacts'", TextView.class);
    target.near_recommend = Utils.findRequiredViewAsType(source, R.id.near_recommend, "field 'near_recommend'", TextView.class);
    target.near_address = Utils.findRequiredViewAsType(source, R.id.near_address, "field 'near_address'", TextView.class);
    target.near_distance = Utils.findRequiredViewAsType(source, R.id.near_distance, "field 'near_distance'", TextView.class);
    target.near_navigation = Utils.findRequiredViewAsType(source, R.id.near_navigation, "field 'near_navigation'", TextView.class);
    target.near_phone = Utils.findRequiredViewAsType(source, R.id.near_phone, "field 'near_phone'", TextView.class);
    target.near_style = Utils.findRequiredViewAsType(source, R.id.near_style, "field 'near_style'", TextView.class);
    target.near_price = Utils.findRequiredViewAsType(source, R.id.near_price, "field 'near_price'", TextView.class);
    target.near_feature = Utils.findRequiredViewAsType(source, R.id.near_feature, "field 'near_feature'", TextView.class);
    target.near_feature_title = Utils.findRequiredViewAsType(source, R.id.near_feature_title, "field 'near_feature_title'", TextView.class);
    // This is the only lookup cast to LinearLayout. The id must refer to a LinearLayout in the
    // layout, or binding fails here.
    target.near_price_layout = Utils.findRequiredViewAsType(source, R.id.near_price_layout, "field 'near_price_layout'", LinearLayout.class);
    target.near_impress_title = Utils.findRequiredViewAsType(source, R.id.near_impress_title, "field 'near_impress_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearHeadViewBinder.YardNearHeadViewHolder target = this.target;
    // A null target means unbind already ran, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind still marks the
    // binding as cleared.
    this.target = null;

    // Each field assigned in the constructor is reset, so the holder no longer points into the old
    // view tree.
    target.near_name = null;
    target.near_contacts = null;
    target.near_recommend = null;
    target.near_address = null;
    target.near_distance = null;
    target.near_navigation = null;
    target.near_phone = null;
    target.near_style = null;
    target.near_price = null;
    target.near_feature = null;
    target.near_feature_title = null;
    target.near_price_layout = null;
    target.near_impress_title = null;
  }
}
