/*
 * Butter Knife binding for YardCommentCreatedActivity. It finds the two star bars, the text field,
 * the counter and the photo list in the root view, assigns them to the activity, and attaches a
 * text watcher to the text field. The view and the watcher are kept in fields so that unbind can
 * detach the watcher from that same view after it clears the activity's fields. The one-argument
 * constructor binds against the window's decor view.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ScrollEditText;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import app.yard.listener.CommentSummaryTextWatcher;

public class YardCommentCreatedActivity_ViewBinding implements Unbinder {
  public YardCommentCreatedActivity target;

  public View etContentView;

  public TextWatcher etContentTextWatcher;

  @UiThread
  public YardCommentCreatedActivity_ViewBinding(YardCommentCreatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardCommentCreatedActivity_ViewBinding(final YardCommentCreatedActivity target,
                                                View source) {
    this.target = target;

    View view;
    target.svYardCommentSource = Utils.findRequiredViewAsType(source, R.id.sv_yard_comment_source, "field 'svYardCommentSource'", StarView.class);
    target.svYardDiffSource = Utils.findRequiredViewAsType(source, R.id.sv_yard_diff_source, "field 'svYardDiffSource'", StarView.class);
    // The text field is looked up as a plain View so it can be both cast into etContent and given
    // a listener. The message names the field and the method etYardSummaryTextChange in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.et_yard_comment_content, "field 'etContent' and method 'etYardSummaryTextChange'");
    target.etContent = Utils.castView(view, R.id.et_yard_comment_content, "field 'etContent'", ScrollEditText.class);
    etContentView = view;
    // The watcher is kept in a field; without it, unbind could not remove the listener, and the
    // listener would stay attached to the view.
    etContentTextWatcher = new CommentSummaryTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    target.contentNum = Utils.findRequiredViewAsType(source, R.id.et_yard_comment_content_num, "field 'contentNum'", TextView.class);
    target.rvYardCommentPhotos = Utils.findRequiredViewAsType(source, R.id.rv_yard_comment_photos, "field 'rvYardCommentPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardCommentCreatedActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svYardCommentSource = null;
    target.svYardDiffSource = null;
    target.etContent = null;
    target.contentNum = null;
    target.rvYardCommentPhotos = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
  }
}
