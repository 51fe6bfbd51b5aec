/*
 * View callbacks for reporting a dialog's state, a message with a visibility flag, and a boolean
 * result.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseDialogView extends BaseView {
  void showDialogState( boolean state);
  void showDialogMessage( boolean show,  String msg);
  void showDialogResult( boolean result);
}
