/*
 * Connects CreateDialogActivity to its layout: the constructor looks up ten views by id, stores
 * three of them in the activity's fields, and attaches a separate click listener object to each
 * one, every listener built with this binding and the activity. The same ten views are kept in
 * fields here so unbind can detach their listeners and drop every reference. target is cleared
 * first in unbind, which is how a second unbind is detected and refused.
 */
package com.selreria.crosscountry.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;
import app.ui.createdialog.callback.CreateDialogClickHandler3;
import app.ui.createdialog.callback.CreateDialogClickHandler4;
import app.ui.createdialog.callback.CreateDialogClickHandler5;
import app.ui.createdialog.callback.CreateDialogClickHandler6;
import app.ui.createdialog.callback.CreateDialogClickHandler7;
import app.ui.createdialog.callback.CreateDialogClickHandler1;
import app.ui.createdialog.callback.CreateDialogClickHandler2;
import app.ui.createdialog.callback.CreateDialogClickHandler8;
import app.ui.createdialog.callback.CreateDialogClickHandler10;
import app.ui.createdialog.callback.CreateDialogClickHandler9;

public class CreateDialogActivity_ViewBinding implements Unbinder {
  public CreateDialogActivity target;

  public View waitView;

  public View travelsArticleView;

  public View travelsImageView;

  public View travelsVideoView;

  public View exerciseView;

  public View yardView;

  public View communityView;

  public View waitScreenView;

  public View exerciseLayoutView;

  public View draftView;

  @UiThread
  public CreateDialogActivity_ViewBinding(CreateDialogActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDialogActivity_ViewBinding(final CreateDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the given description when the id
    // is missing from the layout, so a layout change that drops any of these ids fails here at
    // bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.view_wait, "field 'wait' and method 'onClicked'");
    target.wait = view;
    waitView = view;
    view.setOnClickListener(new CreateDialogClickHandler8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_travels_article, "field 'mTvAddTravelsArticle' and method 'onClicked'");
    // castView also checks that the view is a TextView and fails with the given description
    // otherwise; the wait view needs no cast because its field is a plain View.
    target.mTvAddTravelsArticle = Utils.castView(view, R.id.tv_add_travels_article, "field 'mTvAddTravelsArticle'", TextView.class);
    travelsArticleView = view;
    view.setOnClickListener(new CreateDialogClickHandler4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_travels_image, "field 'mTvAddTravelsImage' and method 'onClicked'");
    target.mTvAddTravelsImage = Utils.castView(view, R.id.tv_add_travels_image, "field 'mTvAddTravelsImage'", TextView.class);
    travelsImageView = view;
    view.setOnClickListener(new CreateDialogClickHandler5(this, target));
    // From here on the views are not stored in the activity; they are kept only in this binding so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_add_travels_video, "method 'onClicked'");
    travelsVideoView = view;
    view.setOnClickListener(new CreateDialogClickHandler6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_exercise, "method 'onClicked'");
    exerciseView = view;
    view.setOnClickListener(new CreateDialogClickHandler2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_yard, "method 'onClicked'");
    yardView = view;
    view.setOnClickListener(new CreateDialogClickHandler9(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_community, "method 'onClicked'");
    communityView = view;
    view.setOnClickListener(new CreateDialogClickHandler1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wait_screen, "method 'onClicked'");
    waitScreenView = view;
    view.setOnClickListener(new CreateDialogClickHandler7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_exercise_ll, "method 'onClicked'");
    exerciseLayoutView = view;
    view.setOnClickListener(new CreateDialogClickHandler3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_draft, "method 'onClicked'");
    draftView = view;
    view.setOnClickListener(new CreateDialogClickHandler10(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateDialogActivity target = this.target;
    // target doubles as the bound flag: once cleared, any further call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wait = null;
    target.mTvAddTravelsArticle = null;
    target.mTvAddTravelsImage = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer hold handler objects that were given the activity.
    waitView.setOnClickListener(null);
    waitView = null;
    travelsArticleView.setOnClickListener(null);
    travelsArticleView = null;
    travelsImageView.setOnClickListener(null);
    travelsImageView = null;
    travelsVideoView.setOnClickListener(null);
    travelsVideoView = null;
    exerciseView.setOnClickListener(null);
    exerciseView = null;
    yardView.setOnClickListener(null);
    yardView = null;
    communityView.setOnClickListener(null);
    communityView = null;
    waitScreenView.setOnClickListener(null);
    waitScreenView = null;
    exerciseLayoutView.setOnClickListener(null);
    exerciseLayoutView = null;
    draftView.setOnClickListener(null);
    draftView = null;
  }
}
