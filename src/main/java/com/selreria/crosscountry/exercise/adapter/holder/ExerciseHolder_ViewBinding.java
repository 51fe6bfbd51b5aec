/*
 * Fills and later clears the seventeen view fields of an ExerciseHolder. The constructor finds
 * each required child of the row by resource id, checks its widget type, and assigns it to the
 * holder field. unbind forgets the holder and nulls the same fields. ButterKnife.bind, called in
 * the holder's constructor, locates this class by the holder's class name plus "_ViewBinding". A
 * binding can be unbound only once.
 */
package com.selreria.crosscountry.exercise.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null signals that the binding was already
   * cleared.
   */
  private ExerciseHolder target;

  @UiThread
  public ExerciseHolder_ViewBinding(ExerciseHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // has another type. A row bound here must carry all seventeen ids.
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.tvExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_exercise_title, "field 'tvExerciseTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExerciseStatus = Utils.findRequiredViewAsType(source, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
    target.tvYard1 = Utils.findRequiredViewAsType(source, R.id.tv_yard_1, "field 'tvYard1'", TextView.class);
    target.tvYard2 = Utils.findRequiredViewAsType(source, R.id.tv_yard_2, "field 'tvYard2'", TextView.class);
    // The HeadImageView fields need a HeadImageView, or a subclass of it, under their ids.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPartakeCount = Utils.findRequiredViewAsType(source, R.id.tv_partake_count, "field 'tvPartakeCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.user_view, "field 'userView'", LinearLayout.class);
    target.fail_img = Utils.findRequiredViewAsType(source, R.id.iv_fail_img, "field 'fail_img'", ImageView.class);
    target.clubLogo = Utils.findRequiredViewAsType(source, R.id.iv_club_logo, "field 'clubLogo'", HeadImageView.class);
    target.clubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'clubName'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTime'", TextView.class);
    target.llEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_end_time_layout, "field 'llEndTimeLayout'", LinearLayout.class);
    target.llClubExerciseDetail = Utils.findRequiredViewAsType(source, R.id.ll_club_exercise_detail, "field 'llClubExerciseDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned, which releases the row's views
    // from the holder.
    target.ivExerciseCover = null;
    target.tvExerciseTitle = null;
    target.tvTime = null;
    target.tvExerciseStatus = null;
    target.tvYard1 = null;
    target.tvYard2 = null;
    target.ivUserHead = null;
    target.tvNickname = null;
    target.tvPartakeCount = null;
    target.tvCommentCount = null;
    target.userView = null;
    target.fail_img = null;
    target.clubLogo = null;
    target.clubName = null;
    target.endTime = null;
    target.llEndTimeLayout = null;
    target.llClubExerciseDetail = null;
  }
}
