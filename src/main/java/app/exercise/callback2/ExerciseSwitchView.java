/*
 * Single callback reporting a switch result together with a show flag.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseSwitchView extends BaseView {
  void showSwitchResult( boolean show, boolean result);
}
