/*
 * Single callback reporting whether a join action succeeded.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseJoinView extends BaseView {
  void showJoinResult( boolean success);
}
