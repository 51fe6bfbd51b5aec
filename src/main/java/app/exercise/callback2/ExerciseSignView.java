/*
 * Single callback reporting the boolean outcome of a sign action.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseSignView extends BaseView {
  void showSignResult( boolean sign);
}
