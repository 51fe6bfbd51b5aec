/*
 * Wires ClubUploadAlbumActivity's annotated fields to views found under a root view. It also
 * attaches click listeners to the four views whose IDs the activity lists for onViewClicked. The
 * constructor fills the fields and keeps each clickable view, so unbind can later detach its
 * listener and null every field. unbind may run at most once.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.UploadAlbumClickListener;
import app.club.listener.ClubUploadAlbumClickListener;
import app.club.listener.ClubUploadAlbumClickListener2;
import app.club.listener.ClubUploadAlbumClickListener3;

public class ClubUploadAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ClubUploadAlbumActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewLocationAddress;

  private View viewDeleteAddress;

  private View viewSelectTopic;

  private View viewDeleteTopic;

  @UiThread
  public ClubUploadAlbumActivity_ViewBinding(ClubUploadAlbumActivity target) {
    // Uses the window's decor view as the root, so every bound ID must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubUploadAlbumActivity_ViewBinding(final ClubUploadAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the field description, if an ID is absent from the layout,
    // so every bound ID must exist.
    target.etTravelsComment = Utils.findRequiredViewAsType(source, R.id.et_travels_comment, "field 'etTravelsComment'", EditText.class);
    target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rv_picture_upload, "field 'rvPictureUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location_address, "field 'tvLocationAddress' and method 'onViewClicked'");
    target.tvLocationAddress = Utils.castView(view, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    viewLocationAddress = view;
    // Each clickable view gets its own listener object, built from this binding and the activity.
    view.setOnClickListener(new UploadAlbumClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_location_address_delect, "field 'deleteAddress' and method 'onViewClicked'");
    target.deleteAddress = Utils.castView(view, R.id.tv_location_address_delect, "field 'deleteAddress'", ImageView.class);
    viewDeleteAddress = view;
    view.setOnClickListener(new ClubUploadAlbumClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_select_topic, "field 'llSelectTopicContainer' and method 'onViewClicked'");
    target.llSelectTopicContainer = Utils.castView(view, R.id.ll_select_topic, "field 'llSelectTopicContainer'", LinearLayout.class);
    viewSelectTopic = view;
    view.setOnClickListener(new ClubUploadAlbumClickListener2(this,target));
    // The topic label gets no listener; taps on the topic row go through llSelectTopicContainer.
    target.tvSelectTopic = Utils.findRequiredViewAsType(source, R.id.tv_select_topic, "field 'tvSelectTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_topic_delect, "field 'deleteTopic' and method 'onViewClicked'");
    target.deleteTopic = Utils.castView(view, R.id.tv_select_topic_delect, "field 'deleteTopic'", ImageView.class);
    viewDeleteTopic = view;
    view.setOnClickListener(new ClubUploadAlbumClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubUploadAlbumActivity target = this.target;
    // A second unbind call throws here rather than touching already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTravelsComment = null;
    target.rvPictureUpload = null;
    target.tvLocationAddress = null;
    target.deleteAddress = null;
    target.llSelectTopicContainer = null;
    target.tvSelectTopic = null;
    target.deleteTopic = null;

    // Listeners are detached before the view references are dropped.
    viewLocationAddress.setOnClickListener(null);
    viewLocationAddress = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
    viewSelectTopic.setOnClickListener(null);
    viewSelectTopic = null;
    viewDeleteTopic.setOnClickListener(null);
    viewDeleteTopic = null;
  }
}
