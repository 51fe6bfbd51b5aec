package app.exercise.callback2;

import app.mvp.BaseView;

import b.b.S;

/**
 * Callbacks a presenter uses to report loading state and a status outcome, which arrives as an int
 * resource id.
 */
public interface ExerciseStatusView extends BaseView {
  void showLoading( boolean success,  int type);
  void showStatus( boolean success, int type,  @S int resourceId);

}
