/*
 * Binds the title-editor views of ClubEditJobActivity and attaches two text watchers and three
 * click listeners, each built with this binding and the activity. The views that carry listeners,
 * and the watchers themselves, are also kept here, so unbind can detach them after the activity's
 * fields are nulled. The one-argument constructor searches the window's decor view. A missing id
 * or a view of the wrong type throws during binding. unbind clears everything once and throws if
 * called again.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.EditJobTextWatcher;
import app.club.listener.EditJobNameWatcher;
import app.club.listener.EditJobClickListener;
import app.club.listener.EditJobClickListener2;
import app.club.listener.EditJobClickListener3;

public class ClubEditJobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind sees null and throws.
   */
  public ClubEditJobActivity target;

  /**
   * Kept so that unbind can remove the very instance that was added to the name field.
   */
  public TextWatcher etJobView2131296924TextWatcher;

  public View etJobView2131296924;

  /**
   * The score field's watcher, kept for the same reason as the name field's watcher.
   */
  public TextWatcher etEneryView2131296921TextWatcher;

  public View etEneryView2131296921;

  public View rightView2131298808;

  public View deleteView2131296924;

  public View lvView2131297355;

  @UiThread
  public ClubEditJobActivity_ViewBinding(ClubEditJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubEditJobActivity_ViewBinding(final ClubEditJobActivity target, View source) {
    this.target = target;

    View view;
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    // The description string names the field and handler method, and it appears in the error if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.et_job, "field 'etJob' and method 'onTextChange'");
    target.etJob = Utils.castView(view, R.id.et_job, "field 'etJob'", EditText.class);
    etJobView2131296924 = view;
    etJobView2131296924TextWatcher = new EditJobTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(etJobView2131296924TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_enery, "field 'etEnery' and method 'onTextChange'");
    target.etEnery = Utils.castView(view, R.id.et_enery, "field 'etEnery'", EditText.class);
    etEneryView2131296921 = view;
    etEneryView2131296921TextWatcher = new EditJobNameWatcher(this, target);
    ((TextView) view).addTextChangedListener(etEneryView2131296921TextWatcher);
    target.tvLV = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLV'", TextView.class);
    target.scLv = Utils.findRequiredViewAsType(source, R.id.sc_lv, "field 'scLv'", ImageView.class);
    target.rlEnery = Utils.findRequiredViewAsType(source, R.id.rl_enery, "field 'rlEnery'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_action_bar_right, "field 'tvRight'", TextView.class);
    rightView2131298808 = view;
    view.setOnClickListener(new EditJobClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_enery_delete, "field 'ivDelete' and method 'onViewClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_enery_delete, "field 'ivDelete'", ImageView.class);
    deleteView2131296924 = view;
    view.setOnClickListener(new EditJobClickListener2(this, target));
    // The promotion row is bound only for its click listener. The activity has no field for it, so
    // only this class holds the view.
    view = Utils.findRequiredView(source, R.id.rl_lv, "method 'onViewClick'");
    lvView2131297355 = view;
    view.setOnClickListener(new EditJobClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubEditJobActivity target = this.target;
    // Guards against a second unbind, because by then the view references below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJob = null;
    target.etJob = null;
    target.etEnery = null;
    target.tvLV = null;
    target.scLv = null;
    target.rlEnery = null;
    target.tvRight = null;
    target.ivDelete = null;

    ((TextView) etJobView2131296924).removeTextChangedListener(etJobView2131296924TextWatcher);
    // Each watcher is removed from its view before both references are dropped. Removal needs the
    // view and the watcher instance together.
    etJobView2131296924TextWatcher = null;
    etJobView2131296924 = null;
    ((TextView) etEneryView2131296921).removeTextChangedListener(etEneryView2131296921TextWatcher);
    etEneryView2131296921TextWatcher = null;
    etEneryView2131296921 = null;
    // Clearing the click listeners lets the views drop the listener objects that refer to this
    // binding and the activity.
    rightView2131298808.setOnClickListener(null);
    rightView2131298808 = null;
    deleteView2131296924.setOnClickListener(null);
    deleteView2131296924 = null;
    lvView2131297355.setOnClickListener(null);
    lvView2131297355 = null;
  }
}
