/*
 * Connects an ExerciseInfoViewHolder to the views inside its item layout and later disconnects it.
 * The constructor looks up each required child of source by id, casts it to the type of the
 * matching holder field and stores it there. For five of the views it also installs a click
 * listener that forwards to the holder's onClick. It keeps those five views in its own fields so
 * that unbind can detach their listeners, and unbind clears every holder field; it may run only
 * once per binding.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseInfoViewBinder$ExerciseInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is cleared by unbind, which uses null here to detect a
   * second call.
   */
  private ExerciseInfoViewBinder.ExerciseInfoViewHolder target;

  /**
   * Each of the five clickable views is kept here only so unbind can remove its listener, since
   * unbind nulls the holder's field for the same view.
   */
  private View creatorHeadView;

  private View signUpView;

  private View leaderPhoneView;

  private View exerciseAddressView;

  private View venueView;

  /**
   * Must run on the main thread. Every lookup is required: Utils.findRequiredView throws an
   * IllegalStateException naming the field when the id is absent under source, so a layout missing
   * any of these ids fails when the holder is created rather than at bind time.
   */
  @UiThread
  public ExerciseInfoViewBinder$ExerciseInfoViewHolder_ViewBinding(ExerciseInfoViewBinder.ExerciseInfoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up first as a plain View and then cast. That way the same
    // reference goes both into the holder field and into the local field used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_exercise_creator_head, "field 'ivExerciseCreatorHead' and method 'onClick'");
    target.ivExerciseCreatorHead = Utils.castView(view, R.id.iv_exercise_creator_head, "field 'ivExerciseCreatorHead'", HeadImageView.class);
    creatorHeadView = view;
    // DebouncingOnClickListener drops further taps that arrive before the previous one has been
    // released on the main thread, so a quick double tap calls onClick once. All five listeners
    // share the holder's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views that take no click need no local reference, so they are found and cast in one call.
    target.tvExerciseCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_creator_name, "field 'tvExerciseCreatorName'", TextView.class);
    target.tvExerciseCreatorSign = Utils.findRequiredViewAsType(source, R.id.tv_exercise_creator_sign, "field 'tvExerciseCreatorSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onClick'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leader_phone, "field 'tvLeaderPhone' and method 'onClick'");
    target.tvLeaderPhone = Utils.castView(view, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
    leaderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
    target.tvExerciseSignEndTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_sign_end_time, "field 'tvExerciseSignEndTime'", TextView.class);
    target.llExerciseSignEndTime = Utils.findRequiredViewAsType(source, R.id.ll_exercise_sign_end_time, "field 'llExerciseSignEndTime'", LinearLayout.class);
    target.llExerciseActiveTime = Utils.findRequiredViewAsType(source, R.id.ll_exercise_active_time, "field 'llExerciseActiveTime'", LinearLayout.class);
    target.tvExerciseActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_active_time, "field 'tvExerciseActiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exercise_address, "field 'tvExerciseAddress' and method 'onClick'");
    // This id is bound as a RecyclerView, so the layout must declare a RecyclerView there or
    // castView throws.
    target.tvExerciseAddress = Utils.castView(view, R.id.tv_exercise_address, "field 'tvExerciseAddress'", RecyclerView.class);
    exerciseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llExerciseAddress = Utils.findRequiredViewAsType(source, R.id.ll_exercise_address, "field 'llExerciseAddress'", LinearLayout.class);
    target.tvCreateAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_address, "field 'tvCreateAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_venue, "field 'tvVenue' and method 'onClick'");
    target.tvVenue = Utils.castView(view, R.id.tv_venue, "field 'tvVenue'", TextView.class);
    venueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvExerciseCost = Utils.findRequiredViewAsType(source, R.id.tv_exercise_cost, "field 'tvExerciseCost'", TextView.class);
    // The three StarView ratings are plain bindings; the holder sets their visibility and rating
    // values during binding.
    target.svExerciseDifficultyScore = Utils.findRequiredViewAsType(source, R.id.sv_exercise_difficulty_score, "field 'svExerciseDifficultyScore'", StarView.class);
    target.svExerciseShotScore = Utils.findRequiredViewAsType(source, R.id.sv_exercise_shot_score, "field 'svExerciseShotScore'", StarView.class);
    target.svExerciseFunnyScore = Utils.findRequiredViewAsType(source, R.id.sv_exercise_funny_score, "field 'svExerciseFunnyScore'", StarView.class);
    target.llExerciseAdvantageScoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_exercise_advantage_score_container, "field 'llExerciseAdvantageScoreContainer'", LinearLayout.class);
    target.tvExerciseEquipmentRequirement = Utils.findRequiredViewAsType(source, R.id.tv_exercise_equipment_requirement, "field 'tvExerciseEquipmentRequirement'", TextView.class);
    target.llExerciseEquipmentRequirement = Utils.findRequiredViewAsType(source, R.id.ll_exercise_equipment_requirement, "field 'llExerciseEquipmentRequirement'", LinearLayout.class);
    target.tvExerciseInterphoneRating = Utils.findRequiredViewAsType(source, R.id.tv_exercise_interphone_rating, "field 'tvExerciseInterphoneRating'", TextView.class);
    target.llExerciseInterphoneRating = Utils.findRequiredViewAsType(source, R.id.ll_exercise_interphone_rating, "field 'llExerciseInterphoneRating'", LinearLayout.class);
    target.llDifficultyLayout = Utils.findRequiredViewAsType(source, R.id.ll_difficulty_layout, "field 'llDifficultyLayout'", LinearLayout.class);
    target.llShotLayout = Utils.findRequiredViewAsType(source, R.id.ll_shot_layout, "field 'llShotLayout'", LinearLayout.class);
    target.llFunnyLayout = Utils.findRequiredViewAsType(source, R.id.ll_funny_layout, "field 'llFunnyLayout'", LinearLayout.class);
  }

  /**
   * Clears the holder's view fields and the click listeners. Subclasses overriding it must call
   * it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExerciseInfoViewBinder.ExerciseInfoViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast with
    // this exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder stops referencing views of
    // the item layout.
    target.ivExerciseCreatorHead = null;
    target.tvExerciseCreatorName = null;
    target.tvExerciseCreatorSign = null;
    target.tvSignUp = null;
    target.llHead = null;
    target.tvLeaderName = null;
    target.tvLeaderPhone = null;
    target.tvExerciseTime = null;
    target.tvExerciseSignEndTime = null;
    target.llExerciseSignEndTime = null;
    target.llExerciseActiveTime = null;
    target.tvExerciseActiveTime = null;
    target.tvExerciseAddress = null;
    target.llExerciseAddress = null;
    target.tvCreateAddress = null;
    target.tvVenue = null;
    target.tvExerciseCost = null;
    target.svExerciseDifficultyScore = null;
    target.svExerciseShotScore = null;
    target.svExerciseFunnyScore = null;
    target.llExerciseAdvantageScoreContainer = null;
    target.tvExerciseEquipmentRequirement = null;
    target.llExerciseEquipmentRequirement = null;
    target.tvExerciseInterphoneRating = null;
    target.llExerciseInterphoneRating = null;
    target.llDifficultyLayout = null;
    target.llShotLayout = null;
    target.llFunnyLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the holder.
    creatorHeadView.setOnClickListener(null);
    creatorHeadView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    leaderPhoneView.setOnClickListener(null);
    leaderPhoneView = null;
    exerciseAddressView.setOnClickListener(null);
    exerciseAddressView = null;
    venueView.setOnClickListener(null);
    venueView = null;
  }
}
