/*
 * Wires DiaryCreateStep1Activity's views. The constructor finds each view by ID, casts it into an
 * activity field and attaches a click listener or a title text watcher, each built from this
 * binding and the activity. Clickable views and the watcher are also held here so unbind can
 * detach them after nulling the activity's fields. The back button has no activity field and is
 * reachable only through this object. unbind may run once; a second call throws.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.yueyexia.app.R;

import app.diary.listener.DiaryCreateStep1ClickListener1;
import app.diary.listener.DiaryCreateStep1ClickListener2;
import app.diary.listener.DiaryCreateStep1ClickListener3;
import app.diary.listener.DiaryCreateStep1ClickListener4;
import app.diary.listener.DiaryCreateStep1ClickListener5;
import app.diary.listener.DiaryTitleTextWatcher;
import app.diary.listener.DiaryCreateStep1ClickListener6;
import app.diary.listener.DiaryCreateStep1ClickListener7;
import app.diary.listener.DiaryCreateStep1ClickListener8;
import app.diary.listener.DiaryCreateStep1ClickListener9;
import app.diary.listener.DiaryCreateStep1ClickListener10;

public class DiaryCreateStep1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  public DiaryCreateStep1Activity target;

  public View viewSubmit;

  public View viewDiaryCoverEdit;

  public View viewDiaryCoverRetry;

  /**
   * Kept so unbind can remove this exact instance, since removeTextChangedListener matches the
   * object that was added.
   */
  public TextWatcher travelCreateTitleTextWatcher;

  public View viewTravelCreateTitle;

  public View viewSelectExercisePosition;

  public View viewSelectExerciseYard;

  public View viewSelectExercise;

  public View viewSelectClub;

  public View viewSelectRoute;

  public View viewSelectTopic;

  /**
   * The back view has no activity field, so this is the only reference used to clear its listener.
   */
  public View viewBack;

  @UiThread
  public DiaryCreateStep1Activity_ViewBinding(DiaryCreateStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryCreateStep1Activity_ViewBinding(final DiaryCreateStep1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.action_bar_submit_tv, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // Listener numbers do not follow view order: submit gets listener 3, select-topic gets 1 and
    // back gets 2.
    view.setOnClickListener(new DiaryCreateStep1ClickListener3(this, target));
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_diary_cover_edit, "field 'tvDiaryCoverEdit' and method 'onViewClicked'");
    // ID iv_diary_cover_edit is cast to TextView, so that view must be a TextView or the cast
    // throws.
    target.tvDiaryCoverEdit = Utils.castView(view, R.id.iv_diary_cover_edit, "field 'tvDiaryCoverEdit'", TextView.class);
    viewDiaryCoverEdit = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_diary_cover_retry, "field 'tvDiaryCoverRetry' and method 'onViewClicked'");
    target.tvDiaryCoverRetry = Utils.castView(view, R.id.tv_diary_cover_retry, "field 'tvDiaryCoverRetry'", TextView.class);
    viewDiaryCoverRetry = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener5(this, target));
    // The description names onTextChanged because this view gets a text watcher, not a click
    // listener.
    view = Utils.findRequiredView(source, R.id.et_travel_create_title, "field 'etTravelCreateTitle' and method 'onTextChanged'");
    target.etTravelCreateTitle = Utils.castView(view, R.id.et_travel_create_title, "field 'etTravelCreateTitle'", AppCompatEditText.class);
    viewTravelCreateTitle = view;
    // The watcher is attached through a TextView cast because addTextChangedListener is defined on
    // TextView, which AppCompatEditText extends.
    travelCreateTitleTextWatcher = new DiaryTitleTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(travelCreateTitleTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_select_exercise_position, "field 'tvCityName' and method 'onViewClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_select_exercise_position, "field 'tvCityName'", TextView.class);
    viewSelectExercisePosition = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_exercise_yard, "field 'tvSelectYard' and method 'onViewClicked'");
    target.tvSelectYard = Utils.castView(view, R.id.tv_select_exercise_yard, "field 'tvSelectYard'", TextView.class);
    viewSelectExerciseYard = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_exercise, "field 'tvSelectExercise' and method 'onViewClicked'");
    target.tvSelectExercise = Utils.castView(view, R.id.tv_select_exercise, "field 'tvSelectExercise'", TextView.class);
    viewSelectExercise = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_club, "field 'tvSelectClub' and method 'onViewClicked'");
    target.tvSelectClub = Utils.castView(view, R.id.tv_select_club, "field 'tvSelectClub'", TextView.class);
    viewSelectClub = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_route, "field 'tvSelectRoute' and method 'onViewClicked'");
    target.tvSelectRoute = Utils.castView(view, R.id.tv_select_route, "field 'tvSelectRoute'", TextView.class);
    viewSelectRoute = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_topic, "field 'tvSelectTopic' and method 'onViewClicked'");
    target.tvSelectTopic = Utils.castView(view, R.id.tv_select_topic, "field 'tvSelectTopic'", TextView.class);
    viewSelectTopic = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener1(this, target));
    target.tvTitleLength = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'tvTitleLength'", TextView.class);
    target.tvDiaryCoverText = Utils.findRequiredViewAsType(source, R.id.tv_diary_cover_text, "field 'tvDiaryCoverText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
    target.llClubLayout = Utils.findRequiredViewAsType(source, R.id.ll_club_layout, "field 'llClubLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlBarLayout = Utils.findRequiredViewAsType(source, R.id.rl_bar_layout, "field 'rlBarLayout'", RelativeLayout.class);
    target.ivCoverBg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'ivCoverBg'", ImageView.class);
    // Only a listener is bound here, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DiaryCreateStep1ClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryCreateStep1Activity target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views keep their state.
    target.tvSubmit = null;
    target.ivExerciseCover = null;
    target.tvDiaryCoverEdit = null;
    target.tvDiaryCoverRetry = null;
    target.etTravelCreateTitle = null;
    target.tvCityName = null;
    target.tvSelectYard = null;
    target.tvSelectExercise = null;
    target.tvSelectClub = null;
    target.tvSelectRoute = null;
    target.tvSelectTopic = null;
    target.tvTitleLength = null;
    target.tvDiaryCoverText = null;
    target.tvTitle = null;
    target.llClubLayout = null;
    target.appBarLayout = null;
    target.rlBarLayout = null;
    target.ivCoverBg = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewDiaryCoverEdit.setOnClickListener(null);
    viewDiaryCoverEdit = null;
    viewDiaryCoverRetry.setOnClickListener(null);
    viewDiaryCoverRetry = null;
    ((TextView) viewTravelCreateTitle).removeTextChangedListener(travelCreateTitleTextWatcher);
    // Nulled only after the removal just above, which needs the same watcher instance.
    travelCreateTitleTextWatcher = null;
    viewTravelCreateTitle = null;
    viewSelectExercisePosition.setOnClickListener(null);
    viewSelectExercisePosition = null;
    viewSelectExerciseYard.setOnClickListener(null);
    viewSelectExerciseYard = null;
    viewSelectExercise.setOnClickListener(null);
    viewSelectExercise = null;
    viewSelectClub.setOnClickListener(null);
    viewSelectClub = null;
    viewSelectRoute.setOnClickListener(null);
    viewSelectRoute = null;
    viewSelectTopic.setOnClickListener(null);
    viewSelectTopic = null;
    // Removing this listener drops its references to the binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
