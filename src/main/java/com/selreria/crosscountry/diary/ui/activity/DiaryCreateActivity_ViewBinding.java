/*
 * Wires DiaryCreateActivity's views. The constructor finds each view by ID under a root, casts it
 * and stores it in an activity field. Each clickable view gets a listener built from this binding
 * and the activity. Those clickable views are also kept in this object's own fields, because
 * unbind nulls the activity's fields first and still needs the views to detach their listeners.
 * unbind may run once; a second call throws.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.yueyexia.app.R;

import app.diary.listener.DiaryCreateActivityClickListener1;
import app.diary.listener.DiaryCreateActivityClickListener2;
import app.diary.listener.DiaryCreateActivityClickListener3;
import app.diary.listener.DiaryCreateActivityClickListener4;
import app.diary.listener.DiaryCreateActivityClickListener5;
import app.diary.listener.DiaryCreateClickListener;
import app.diary.listener.DiaryCreateClickListenerSecond;
import app.diary.listener.DiaryCreateClickListenerThird;
import app.diary.listener.DiaryCreateClickListenerFourth;
import app.diary.listener.DiaryCreateClickListenerFifth;
import app.diary.listener.DiaryCreateClickListenerSixth;
import app.diary.listener.DiaryCreateClickListenerSeventh;

public class DiaryCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign that bindings were
   * already cleared.
   */
  public DiaryCreateActivity target;

  /**
   * Each View field below keeps a clickable view so unbind can remove its listener after the
   * matching activity field is nulled.
   */
  public View viewDiaryAddText;

  public View viewDiaryAddImg;

  public View viewDiaryAddVideo;

  public View viewSelectExerciseYard;

  public View viewSelectClub;

  public View viewSelectExercisePosition;

  public View viewExerciseCoverView;

  public View viewExerciseCoverProgress;

  public View viewExerciseCoverDeleteIcon;

  public View viewSelectRoute;

  public View viewSelectColumn;

  public View viewSelectTopic;

  @UiThread
  public DiaryCreateActivity_ViewBinding(DiaryCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryCreateActivity_ViewBinding(final DiaryCreateActivity target, View source) {
    this.target = target;

    View view;
    target.rlvDiaryContentList = Utils.findRequiredViewAsType(source, R.id.rlv_diary_content_list, "field 'rlvDiaryContentList'", RecyclerView.class);
    // The description names both a field and onViewClicked because this view gets a field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_diary_add_text, "field 'ivDiaryAddText' and method 'onViewClicked'");
    target.ivDiaryAddText = Utils.castView(view, R.id.iv_diary_add_text, "field 'ivDiaryAddText'", ImageView.class);
    viewDiaryAddText = view;
    // Listener classes do not follow declaration order; for example add-text gets
    // DiaryCreateClickListenerFourth while select-route gets DiaryCreateClickListener. Check this
    // mapping before changing any handler.
    view.setOnClickListener(new DiaryCreateClickListenerFourth(this, target));
    view = Utils.findRequiredView(source, R.id.iv_diary_add_img, "field 'ivDiaryAddImg' and method 'onViewClicked'");
    target.ivDiaryAddImg = Utils.castView(view, R.id.iv_diary_add_img, "field 'ivDiaryAddImg'", ImageView.class);
    viewDiaryAddImg = view;
    view.setOnClickListener(new DiaryCreateClickListenerFifth(this, target));
    view = Utils.findRequiredView(source, R.id.iv_diary_add_video, "field 'ivDiaryAddVideo' and method 'onViewClicked'");
    target.ivDiaryAddVideo = Utils.castView(view, R.id.iv_diary_add_video, "field 'ivDiaryAddVideo'", ImageView.class);
    viewDiaryAddVideo = view;
    view.setOnClickListener(new DiaryCreateClickListenerSixth(this, target));
    // Field name and ID differ: the view with ID ll_travel_container must be an AppBarLayout or
    // the lookup throws.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_travel_container, "field 'mAppBarLayout'", AppBarLayout.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", AppCompatImageView.class);
    target.llExerciseCover = Utils.findRequiredViewAsType(source, R.id.ll_exercise_cover, "field 'llExerciseCover'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_exercise_yard, "field 'tvSelectExercise' and method 'onViewClicked'");
    target.tvSelectExercise = Utils.castView(view, R.id.tv_select_exercise_yard, "field 'tvSelectExercise'", TextView.class);
    viewSelectExerciseYard = view;
    view.setOnClickListener(new DiaryCreateClickListenerSeventh(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_club, "field 'tvSelectClub' and method 'onViewClicked'");
    target.tvSelectClub = Utils.castView(view, R.id.tv_select_club, "field 'tvSelectClub'", TextView.class);
    viewSelectClub = view;
    view.setOnClickListener(new DiaryCreateActivityClickListener1(this, target));
    // The view with ID tv_select_exercise_position is stored as tvCityName.
    view = Utils.findRequiredView(source, R.id.tv_select_exercise_position, "field 'tvCityName' and method 'onViewClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_select_exercise_position, "field 'tvCityName'", TextView.class);
    viewSelectExercisePosition = view;
    view.setOnClickListener(new DiaryCreateActivityClickListener2(this, target));
    target.tvUploadNumPropt = Utils.findRequiredViewAsType(source, R.id.tv_upload_num_propt, "field 'tvUploadNumPropt'", TextView.class);
    // ID rl_exercise_cover_view is bound to rvExerciseCoverView and must be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_exercise_cover_view, "field 'rvExerciseCoverView' and method 'onViewClicked'");
    target.rvExerciseCoverView = Utils.castView(view, R.id.rl_exercise_cover_view, "field 'rvExerciseCoverView'", RelativeLayout.class);
    viewExerciseCoverView = view;
    view.setOnClickListener(new DiaryCreateActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exercise_cover_progress, "field 'tvExerciseCoverProgress' and method 'onViewClicked'");
    target.tvExerciseCoverProgress = Utils.castView(view, R.id.tv_exercise_cover_progress, "field 'tvExerciseCoverProgress'", TextView.class);
    viewExerciseCoverProgress = view;
    view.setOnClickListener(new DiaryCreateActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_exercise_cover_delete_icon, "field 'ivExerciseCoverDeleteIcon' and method 'onViewClicked'");
    target.ivExerciseCoverDeleteIcon = Utils.castView(view, R.id.iv_exercise_cover_delete_icon, "field 'ivExerciseCoverDeleteIcon'", ImageView.class);
    viewExerciseCoverDeleteIcon = view;
    view.setOnClickListener(new DiaryCreateActivityClickListener5(this, target));
    target.etTravelCreateTitle = Utils.findRequiredViewAsType(source, R.id.et_travel_create_title, "field 'etTravelCreateTitle'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_route, "field 'tvSelectRoute' and method 'onViewClicked'");
    target.tvSelectRoute = Utils.castView(view, R.id.tv_select_route, "field 'tvSelectRoute'", TextView.class);
    viewSelectRoute = view;
    view.setOnClickListener(new DiaryCreateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_column, "field 'tvSelectColumn' and method 'onViewClicked'");
    target.tvSelectColumn = Utils.castView(view, R.id.tv_select_column, "field 'tvSelectColumn'", TextView.class);
    viewSelectColumn = view;
    view.setOnClickListener(new DiaryCreateClickListenerSecond(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_topic, "field 'tvSelectTopic' and method 'onViewClicked'");
    target.tvSelectTopic = Utils.castView(view, R.id.tv_select_topic, "field 'tvSelectTopic'", TextView.class);
    viewSelectTopic = view;
    view.setOnClickListener(new DiaryCreateClickListenerThird(this, target));
    target.flSelectColumnContainer = Utils.findRequiredViewAsType(source, R.id.fl_column_container, "field 'flSelectColumnContainer'", FrameLayout.class);
    target.flSelectClubContainer = Utils.findRequiredViewAsType(source, R.id.fl_club_container, "field 'flSelectClubContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped here; the views themselves are not changed.
    target.rlvDiaryContentList = null;
    target.ivDiaryAddText = null;
    target.ivDiaryAddImg = null;
    target.ivDiaryAddVideo = null;
    target.mAppBarLayout = null;
    target.llBottomContainer = null;
    target.ivExerciseCover = null;
    target.llExerciseCover = null;
    target.tvSelectExercise = null;
    target.tvSelectClub = null;
    target.tvCityName = null;
    target.tvUploadNumPropt = null;
    target.rvExerciseCoverView = null;
    target.tvExerciseCoverProgress = null;
    target.ivExerciseCoverDeleteIcon = null;
    target.etTravelCreateTitle = null;
    target.tvSelectRoute = null;
    target.tvSelectColumn = null;
    target.tvSelectTopic = null;
    target.flSelectColumnContainer = null;
    target.flSelectClubContainer = null;

    // Removing each listener drops its references to this binding and the activity. The saved
    // views are used because the activity's fields were nulled above.
    viewDiaryAddText.setOnClickListener(null);
    viewDiaryAddText = null;
    viewDiaryAddImg.setOnClickListener(null);
    viewDiaryAddImg = null;
    viewDiaryAddVideo.setOnClickListener(null);
    viewDiaryAddVideo = null;
    viewSelectExerciseYard.setOnClickListener(null);
    viewSelectExerciseYard = null;
    viewSelectClub.setOnClickListener(null);
    viewSelectClub = null;
    viewSelectExercisePosition.setOnClickListener(null);
    viewSelectExercisePosition = null;
    viewExerciseCoverView.setOnClickListener(null);
    viewExerciseCoverView = null;
    viewExerciseCoverProgress.setOnClickListener(null);
    viewExerciseCoverProgress = null;
    viewExerciseCoverDeleteIcon.setOnClickListener(null);
    viewExerciseCoverDeleteIcon = null;
    viewSelectRoute.setOnClickListener(null);
    viewSelectRoute = null;
    viewSelectColumn.setOnClickListener(null);
    viewSelectColumn = null;
    viewSelectTopic.setOnClickListener(null);
    viewSelectTopic = null;
  }
}
