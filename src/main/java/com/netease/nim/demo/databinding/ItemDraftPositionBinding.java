/*
 * Declares the views and bindable variables of the draft-position item layout, together with
 * static inflate and bind entry points that return the binding for item_draft_position. The four
 * view fields are fixed at construction. mInfo, mTextUtils and mUser are held here and written
 * through abstract setters that the implementing class defines, so that class controls what a
 * change triggers. The getters simply return the stored fields.
 */
package com.netease.nim.demo.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.UserPrefs;
import com.selreria.crosscountry.bean.PositionDetailRes;

public abstract class ItemDraftPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @Bindable
  public PositionDetailRes mInfo;

  @Bindable
  public TextUtils mTextUtils;

  @Bindable
  public UserPrefs mUser;

  /**
   * The subclass passes in the four views already cast from its bindings array. _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  public ItemDraftPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView ivImg, TextView tvLatitude, TextView tvLongitude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivImg = ivImg;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setInfo(@Nullable PositionDetailRes info);

  @Nullable
  public PositionDetailRes getInfo() {
    return mInfo;
  }

  public abstract void setTextUtils(@Nullable TextUtils textUtils);

  @Nullable
  public TextUtils getTextUtils() {
    return mTextUtils;
  }

  public abstract void setUser(@Nullable UserPrefs user);

  @Nullable
  public UserPrefs getUser() {
    return mUser;
  }

  @NonNull
  public static ItemDraftPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraftPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root. Otherwise root is only used
    // to supply layout parameters.
    return ViewDataBinding.<ItemDraftPositionBinding>inflateInternal(inflater, com.netease.nim.demo.R.layout.item_draft_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDraftPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item is neither attached to a parent nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemDraftPositionBinding>inflateInternal(inflater, com.netease.nim.demo.R.layout.item_draft_position, null, false, component);
  }

  public static ItemDraftPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from item_draft_position and casts the result to this
    // type.
    return (ItemDraftPositionBinding)bind(component, view, com.netease.nim.demo.R.layout.item_draft_position);
  }
}
