/*
 * Finds the views of ClubAddSettingActivity by id, stores them in its fields and attaches the text
 * and click listeners. It keeps the views it hooked so that unbind can detach exactly those
 * listeners later. The layout must already be set, because each required lookup throws when its id
 * is missing. unbind clears everything and may run only once.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubAddSettingClickListener;
import app.club.listener.ClubAddSettingClickListenerThree;
import app.club.listener.ClubAddSettingClickListenerTwo;
import app.club.listener.ClubSettingTextWatcher;

public class ClubAddSettingActivity_ViewBinding implements Unbinder {
  public ClubAddSettingActivity target;

  public View viewEtAsk;

  public View viewRight;

  public View viewWho;

  public View viewGarage;

  @UiThread
  public ClubAddSettingActivity_ViewBinding(ClubAddSettingActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAddSettingActivity_ViewBinding(final ClubAddSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_ask, "field 'etAsk' and method 'onTextChange'");
    target.etAsk = Utils.castView(view, R.id.et_ask, "field 'etAsk'", EditText.class);
    viewEtAsk = view;
    // The watcher instance is kept in textWatcher so unbind can remove that same object from the
    // field.
    ClubSettingTextWatcher ClubSettingTextWatcher = new ClubSettingTextWatcher(this,target);
    textWatcher = ClubSettingTextWatcher;
    ((TextView) view).addTextChangedListener(ClubSettingTextWatcher);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_action_bar_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // Each clickable view gets its own listener object, built from this binding and the activity.
    view.setOnClickListener(new ClubAddSettingClickListener(this,target));
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    // tv_who and tv_garage have no activity fields; they are held only in viewWho and viewGarage
    // so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_who, "method 'onViewClick'");
    viewWho = view;
    view.setOnClickListener(new ClubAddSettingClickListenerTwo(this,target));
    view = Utils.findRequiredView(source, R.id.tv_garage, "method 'onViewClick'");
    viewGarage = view;
    view.setOnClickListener(new ClubAddSettingClickListenerThree(this,target));
  }

  public TextWatcher textWatcher;

  @Override
  @CallSuper
  public void unbind() {
    ClubAddSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAsk = null;
    target.tvNum = null;
    target.tvRight = null;
    target.llQuestion = null;

    ((TextView) viewEtAsk).removeTextChangedListener(textWatcher);
    textWatcher = null;

    viewEtAsk = null;
    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewWho.setOnClickListener(null);
    viewWho = null;
    viewGarage.setOnClickListener(null);
    viewGarage = null;
  }
}
