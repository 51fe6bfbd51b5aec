/*
 * View callbacks for a typed loading state and a typed status whose message is passed as an
 * Android string resource id.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

import androidx.annotation.StringRes;

public interface ExerciseStatusView extends BaseView {
  void showLoading( boolean success,  int type);
  void showStatus( boolean success, int type,  @StringRes int resourceId);

}
