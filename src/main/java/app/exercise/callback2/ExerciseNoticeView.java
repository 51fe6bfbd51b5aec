/*
 * Single callback delivering a notice string together with a success flag.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseNoticeView extends BaseView {
  void showNotice( boolean success,  String notice);
}
