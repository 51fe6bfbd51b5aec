/*
 * Declares the views and the single bindable SystemMessageInfo of the exercise-message item
 * layout, plus static inflate and bind helpers tied to item_exercise_message. The four views are
 * set once by the constructor. The message is stored in mMExerciseMessageInfo through an abstract
 * setter, so the implementing class decides how a new message triggers a rebind. The getter
 * returns the stored message or null.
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

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class ItemExerciseMessageBinding extends ViewDataBinding {
  @NonNull
  public final HeadImageView ivExerciseNotificationIcon;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public SystemMessageInfo mMExerciseMessageInfo;

  /**
   * Receives the icon, message-title, text and title views already cast by the subclass from its
   * bindings array.
   */
  public ItemExerciseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadImageView ivExerciseNotificationIcon, TextView tvMsgTitle, TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExerciseNotificationIcon = ivExerciseNotificationIcon;
    this.tvMsgTitle = tvMsgTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can combine storing the message with setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setMExerciseMessageInfo(@Nullable SystemMessageInfo mExerciseMessageInfo);

  @Nullable
  public SystemMessageInfo getMExerciseMessageInfo() {
    return mMExerciseMessageInfo;
  }

  @NonNull
  public static ItemExerciseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExerciseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exercise_message under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemExerciseMessageBinding>inflateInternal(inflater, com.netease.nim.demo.R.layout.item_exercise_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExerciseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned item is detached.
    return ViewDataBinding.<ItemExerciseMessageBinding>inflateInternal(inflater, com.netease.nim.demo.R.layout.item_exercise_message, null, false, component);
  }

  public static ItemExerciseMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_exercise_message and casts the result to this
    // binding type.
    return (ItemExerciseMessageBinding)bind(component, view, com.netease.nim.demo.R.layout.item_exercise_message);
  }
}
