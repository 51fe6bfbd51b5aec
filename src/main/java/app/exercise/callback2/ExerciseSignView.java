package app.exercise.callback2;

import app.mvp.BaseView;

/**
 * Single callback carrying only the sign outcome.
 */
public interface ExerciseSignView extends BaseView {
  void showSignResult( boolean sign);
}
