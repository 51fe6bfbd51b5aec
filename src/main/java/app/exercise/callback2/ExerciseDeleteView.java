/*
 * Single callback reporting the boolean outcome of a delete action.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseDeleteView extends BaseView {
  void showDeleteResult( boolean delete);
}
