/*
 * Wires ClubApplyDialog's view fields to the views in its layout and attaches a text watcher to
 * the entry field, as ButterKnife does when the dialog binds itself to contentView. Each lookup
 * throws if the id is missing or the view has the wrong type, and the message names the field.
 * unbind reverses this: it clears the fields, detaches the watcher, and can succeed only once.
 */
package com.selreria.crosscountry.club.widget;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.widget.ClubApplyTextWatcher;

public class ClubApplyDialog_ViewBinding implements Unbinder {
  public ClubApplyDialog target;

  public View routeLabelTextView;

  /**
   * Kept together with routeLabelTextView so unbind can remove exactly the watcher that was added,
   * from the same view.
   */
  public TextWatcher routeLabelTextWatcher;

  @UiThread
  public ClubApplyDialog_ViewBinding(ClubApplyDialog target) {
    // Uses the dialog window's decor view as the search root instead of a supplied layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubApplyDialog_ViewBinding(final ClubApplyDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_label_text, "field 'routeLabelText' and method 'onTextChanged'");
    target.routeLabelText = Utils.castView(view, R.id.route_label_text, "field 'routeLabelText'", EditText.class);
    routeLabelTextView = view;
    // The watcher receives both this binding and the dialog, and it is attached before the
    // remaining fields are bound.
    routeLabelTextWatcher = new ClubApplyTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(routeLabelTextWatcher);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubApplyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the exception above instead of
    // clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.routeLabelText = null;
    target.labelCancel = null;
    target.labelSubmit = null;
    target.tvContentCount = null;
    target.tvQuestion = null;

    ((TextView) routeLabelTextView).removeTextChangedListener(routeLabelTextWatcher);
    routeLabelTextWatcher = null;
    routeLabelTextView = null;
  }
}
