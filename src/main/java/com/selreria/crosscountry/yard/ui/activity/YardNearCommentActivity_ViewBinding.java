/*
 * Connects the comment screen's views to the fields of a YardNearCommentActivity and attaches a
 * text watcher to its content editor. The constructor looks up each view by id inside a root view,
 * and unbind undoes each of those steps. The watcher is kept in a field together with the view it
 * was added to, so unbind can detach that same instance. unbind needs a prior construction, and it
 * may run only once.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ScrollEditText;
import com.yueyexia.app.R;

import app.yard.listener.YardNearCommentTextWatcher;

public class YardNearCommentActivity_ViewBinding implements Unbinder {
  public YardNearCommentActivity target;

  public View contentView;

  public TextWatcher contentViewTextWatcher;

  @UiThread
  public YardNearCommentActivity_ViewBinding(YardNearCommentActivity target) {
    // The window's decor view is the lookup root, so every id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardNearCommentActivity_ViewBinding(final YardNearCommentActivity target, View source) {
    this.target = target;

    View view;
    target.rvYardCommentPhotos = Utils.findRequiredViewAsType(source, R.id.rv_yard_comment_photos, "field 'rvYardCommentPhotos'", RecyclerView.class);
    // The editor is fetched once as a plain View because it is needed twice: as the typed
    // etContent field and as the host of the text watcher.
    view = Utils.findRequiredView(source, R.id.et_yard_comment_content, "field 'etContent' and method 'etYardSummaryTextChange'");
    target.etContent = Utils.castView(view, R.id.et_yard_comment_content, "field 'etContent'", ScrollEditText.class);
    contentView = view;
    // The watcher gets both this binding and the activity, and it is stored so unbind can remove
    // exactly this instance.
    contentViewTextWatcher = new YardNearCommentTextWatcher(this,target);
    ((TextView) view).addTextChangedListener(contentViewTextWatcher);
    target.contentNum = Utils.findRequiredViewAsType(source, R.id.et_yard_comment_content_num, "field 'contentNum'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.near_comment_image, "field 'image'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.near_comment_video, "field 'video'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearCommentActivity target = this.target;
    // A second unbind finds target already cleared and throws here instead of touching the
    // activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYardCommentPhotos = null;
    target.etContent = null;
    target.contentNum = null;
    target.image = null;
    target.video = null;

    ((TextView) contentView).removeTextChangedListener(contentViewTextWatcher);
    // The watcher is dropped only after it has been removed from the editor on the line above, so
    // the editor no longer holds it.
    contentViewTextWatcher = null;
    contentView = null;
  }
}
