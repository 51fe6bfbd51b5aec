/*
 * Declares the two text views and the bindable RouteTag of the route-tag item layout, with static
 * inflate and bind helpers that resolve to the binding for item_route_tag. The view fields are set
 * once by the constructor. The tag is held in mTag and written through an abstract setter that the
 * implementing class defines.
 */
package com.netease.nim.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selreria.crosscountry.bean.RouteTag;

public abstract class ItemRouteTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRouteTagTitle;

  @NonNull
  public final TextView tvTagLat;

  @Bindable
  public RouteTag mTag;

  /**
   * Receives the title view and the tag-latitude view from the subclass, already cast.
   */
  public ItemRouteTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRouteTagTitle, TextView tvTagLat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRouteTagTitle = tvRouteTagTitle;
    this.tvTagLat = tvTagLat;
  }

  /**
   * This takes a RouteTag and stores the bound data. It does not set a tag on a view.
   */
  public abstract void setTag(@Nullable RouteTag tag);

  @Nullable
  public RouteTag getTag() {
    return mTag;
  }

  @NonNull
  public static ItemRouteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteTagBinding>inflateInternal(inflater, com.netease.nim.demo.R.layout.item_route_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRouteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_route_tag with no parent, so the result is not attached.
    return ViewDataBinding.<ItemRouteTagBinding>inflateInternal(inflater, com.netease.nim.demo.R.layout.item_route_tag, null, false, component);
  }

  public static ItemRouteTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing item_route_tag view to this type.
    return (ItemRouteTagBinding)bind(component, view, com.netease.nim.demo.R.layout.item_route_tag);
  }
}
