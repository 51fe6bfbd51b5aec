/*
 * Binds the dialog's four option views into its fields, attaches a click listener to each of the
 * five clickable views, and undoes all of this in unbind. Each listener is built with this binding
 * and the dialog.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.share.FullScreenDialogButtonListener;
import app.share.FullScreenDialogCloseListener;
import app.share.FullScreenDialogConfirmListener;
import app.share.FullScreenDialogCancelListener;
import app.share.FullScreenClickListener;

public class FullScreenDialog_ViewBinding implements Unbinder {
  public FullScreenDialog target;

  public View llPhotoView;
  public View llTextView;
  public View llSoundView;
  public View llVideoView;
  public View cancelView;

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target) {
    // The decor view is the search root, so ids are looked up across the whole dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the description in its message;
    // castView checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClick'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new FullScreenClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_text, "field 'llText' and method 'onViewClick'");
    target.llText = Utils.castView(view, R.id.ll_text, "field 'llText'", LinearLayout.class);
    llTextView = view;
    view.setOnClickListener(new FullScreenDialogButtonListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_sound, "field 'llSound' and method 'onViewClick'");
    target.llSound = Utils.castView(view, R.id.ll_sound, "field 'llSound'", LinearLayout.class);
    llSoundView = view;
    view.setOnClickListener(new FullScreenDialogCloseListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClick'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new FullScreenDialogConfirmListener(this,target));
    // The cancel view has no field on the dialog; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new FullScreenDialogCancelListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialog target = this.target;
    // target is cleared before the views, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhoto = null;
    target.llText = null;
    target.llSound = null;
    target.llVideo = null;

    // Removing the listeners drops the views' references to the listener objects that were built
    // with this binding.
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llTextView.setOnClickListener(null);
    llTextView = null;
    llSoundView.setOnClickListener(null);
    llSoundView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
