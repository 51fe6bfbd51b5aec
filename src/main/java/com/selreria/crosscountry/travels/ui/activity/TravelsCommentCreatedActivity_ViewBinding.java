/*
 * Finds the comment screen's views in a given root, assigns them to the activity's fields and
 * attaches a CommentCreatedTextWatcher to the content box; unbind reverses all of this. A lookup
 * throws if an id is missing or the view has the wrong type.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ScrollEditText;
import com.yueyexia.app.R;

import app.travels.listener.CommentCreatedTextWatcher;

public class TravelsCommentCreatedActivity_ViewBinding implements Unbinder {
  public TravelsCommentCreatedActivity target;

  /**
   * Kept together with contentWatcher so that unbind can remove exactly the watcher added here.
   */
  public View contentView;

  public TextWatcher contentWatcher;

  @UiThread
  public TravelsCommentCreatedActivity_ViewBinding(TravelsCommentCreatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsCommentCreatedActivity_ViewBinding(final TravelsCommentCreatedActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlStarLayout = Utils.findRequiredViewAsType(source, R.id.rl_star_layout, "field 'rlStarLayout'", RelativeLayout.class);
    // The box is fetched as a plain View and cast in a separate step, so the raw view can be
    // stored in contentView and given the watcher.
    view = Utils.findRequiredView(source, R.id.et_exercise_comment_created_content, "field 'etContent' and method 'etYardSummaryTextChange'");
    target.etContent = Utils.castView(view, R.id.et_exercise_comment_created_content, "field 'etContent'", ScrollEditText.class);
    contentView = view;
    contentWatcher = new CommentCreatedTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(contentWatcher);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_exercise_comment_created_photos, "field 'rvPhotos'", RecyclerView.class);
    target.etContentNum = Utils.findRequiredViewAsType(source, R.id.et_exercise_comment_created_content_num, "field 'etContentNum'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.near_comment_image, "field 'image'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.near_comment_video, "field 'video'", ImageView.class);
  }

  /**
   * Throws IllegalStateException on a second call. The watcher is detached through the stored
   * contentView, because target.etContent is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    TravelsCommentCreatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStarLayout = null;
    target.etContent = null;
    target.rvPhotos = null;
    target.etContentNum = null;
    target.image = null;
    target.video = null;

    ((TextView) contentView).removeTextChangedListener(contentWatcher);
    contentWatcher = null;
    contentView = null;
  }
}
