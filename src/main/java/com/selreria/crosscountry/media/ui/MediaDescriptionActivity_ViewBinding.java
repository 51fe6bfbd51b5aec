/*
 * Binds the description screen's four views into the activity, gives the preview image a click
 * listener and gives the edit box a text watcher; unbind removes both and clears the fields. The
 * one-argument constructor uses the window's decor view as the lookup root, so it only finds views
 * once the content view has been set. The watcher is kept in a field because removing it later
 * needs the same instance.
 */
package com.selreria.crosscountry.media.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.media.listener.VideoClickListener;
import app.media.listener.VideoDescriptionWatcher;

public class MediaDescriptionActivity_ViewBinding implements Unbinder {
  public MediaDescriptionActivity activity;

  public View imageSwitcherView;

  public View descriptionView;
  public TextWatcher descriptionWatcher;

  @UiThread
  public MediaDescriptionActivity_ViewBinding(MediaDescriptionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MediaDescriptionActivity_ViewBinding(final MediaDescriptionActivity activity, View view) {
    this.activity = activity;
    View view1 = Utils.findRequiredView(view, R.id.imageSwitcher, "field 'imageSwitcher' and method 'onVideoClick'");
    activity.imageSwitcher = Utils.castView(view1, R.id.imageSwitcher, "field 'imageSwitcher'", ImageView.class);
    imageSwitcherView = view1;
    view1.setOnClickListener(new VideoClickListener(this, activity));
    activity.mListView = Utils.findRequiredViewAsType(view, R.id.image_detail_list, "field 'mListView'", RecyclerView.class);
    // view1 is reused for the edit box once the image's raw view has been stored in
    // imageSwitcherView.
    view1 = Utils.findRequiredView(view, R.id.image_detail_edit, "field 'etMediaDesc' and method 'onTextChange'");
    activity.etMediaDesc = Utils.castView(view1, R.id.image_detail_edit, "field 'etMediaDesc'", EditText.class);
    descriptionView = view1;
    // The watcher is built from this binding and the activity, and it is attached through the raw
    // view cast to TextView, which EditText extends.
    descriptionWatcher = new VideoDescriptionWatcher(this, activity);
    ((TextView) view1).addTextChangedListener(descriptionWatcher);
    activity.mVideoIconImage = Utils.findRequiredViewAsType(view, R.id.iv_video_icon, "field 'mVideoIconImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaDescriptionActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a second unbind hits the exception above.
    this.activity = null;

    activity.imageSwitcher = null;
    activity.mListView = null;
    activity.etMediaDesc = null;
    activity.mVideoIconImage = null;

    // Listeners are removed before the stored views are dropped, so the old views no longer hold
    // this binding or the activity.
    imageSwitcherView.setOnClickListener(null);
    imageSwitcherView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionWatcher);
    descriptionWatcher = null;
    descriptionView = null;
  }
}
