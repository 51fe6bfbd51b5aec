/*
 * Single callback reporting the boolean outcome of a start action.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseStartView extends BaseView {
  void showStartResult( boolean start);
}
