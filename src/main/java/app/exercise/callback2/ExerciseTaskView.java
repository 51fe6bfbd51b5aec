/*
 * Single callback reporting a task result with an int code and error text.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseTaskView extends BaseView {
  void showTaskResult( int i, String error, boolean result);
}
