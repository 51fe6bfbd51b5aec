/*
 * Connects the route view holder's fields to the views of an inflated item layout and attaches a
 * text watcher to the route name field. The constructor fills every target field and adds the
 * watcher. unbind undoes both. unbind may run only once per binding, because it clears target and
 * a second call throws.
 */
package com.selreria.crosscountry.yard.bind;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import app.yard.bind.RouteTextWatcher;

public class YardCreateRouteViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public YardCreateRouteViewBinder.ViewHolder target;

  public View routeNameView;

  public TextWatcher routeNameTextWatcher;

  @UiThread
  public YardCreateRouteViewBinder$ViewHolder_ViewBinding(YardCreateRouteViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_yard_route_delete, "field 'ivDelete'", ImageView.class);
    // The route name view is looked up once and kept in routeNameView so that unbind can detach
    // the watcher from the very view it was added to. The description string names both the field
    // and the onTextChange handler, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.et_yard_route_name, "field 'etYardRouteName' and method 'onTextChange'");
    target.etYardRouteName = Utils.castView(view, R.id.et_yard_route_name, "field 'etYardRouteName'", EditText.class);
    routeNameView = view;
    // The watcher instance is stored in a field because removeTextChangedListener needs the exact
    // object passed to addTextChangedListener.
    routeNameTextWatcher = new RouteTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(routeNameTextWatcher);
    target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rv_media_upload, "field 'rvPictureUpload'", RecyclerView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starview, "field 'starView'", StarView.class);
    target.tvYardEntranceCar = Utils.findRequiredViewAsType(source, R.id.tv_yard_entrance_car, "field 'tvYardEntranceCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardCreateRouteViewBinder.ViewHolder target = this.target;
    // target doubles as the "still bound" flag: it is nulled below, so any later unbind call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.etYardRouteName = null;
    target.rvPictureUpload = null;
    target.starView = null;
    target.tvYardEntranceCar = null;

    ((TextView) routeNameView).removeTextChangedListener(routeNameTextWatcher);
    routeNameTextWatcher = null;
    routeNameView = null;
  }
}
