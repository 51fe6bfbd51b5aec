/*
 * Wires the create-affair row holder to its layout. It fills five view fields from the inflated
 * row and attaches a ClubCreateAffairTextWatcher, built from this binding and the holder, to the
 * content field. unbind nulls the fields and detaches that watcher, and it may run only once.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.list.adapter.ClubCreateAffairTextWatcher;

public class ClubCreateAffairViewBinder$ClubCreateAffairViewHolder_ViewBinding implements Unbinder {
  public ClubCreateAffairViewBinder.ClubCreateAffairViewHolder target;

  /**
   * Kept apart from target.affairContent because unbind nulls that field before it removes the
   * watcher.
   */
  public View sourceView;

  /**
   * Holds the same instance that was added, so removeTextChangedListener can find and detach it.
   */
  public TextWatcher textWatcher;

  @UiThread
  public ClubCreateAffairViewBinder$ClubCreateAffairViewHolder_ViewBinding(
      final ClubCreateAffairViewBinder.ClubCreateAffairViewHolder target, View source) {
    this.target = target;

    target.affairTime = Utils.findRequiredViewAsType(source, R.id.tv_affair_time, "field 'affairTime'", TextView.class);
    View view;
    // The content view is looked up untyped first, so one reference serves both the typed field
    // and the watcher registration.
    view = Utils.findRequiredView(source, R.id.et_affair_content, "field 'affairContent' and method 'onTextChange'");
    target.affairContent = Utils.castView(view, R.id.et_affair_content, "field 'affairContent'", EditText.class);
    sourceView = view;
    textWatcher = new ClubCreateAffairTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(textWatcher);
    target.affairDel = Utils.findRequiredViewAsType(source, R.id.iv_affair_del, "field 'affairDel'", ImageView.class);
    target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rlv_affair_photo, "field 'rvPictureUpload'", RecyclerView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'activity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCreateAffairViewBinder.ClubCreateAffairViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.affairTime = null;
    target.affairContent = null;
    target.affairDel = null;
    target.rvPictureUpload = null;
    target.activity = null;

    ((TextView) sourceView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    sourceView = null;
  }
}
