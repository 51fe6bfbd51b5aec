/*
 * View callbacks that display a remark string with a visible count, and report a remark result
 * with an add flag.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseRemarkView extends BaseView {
  void showRemark( boolean show, int visibleCount,  String map);
  void showRemarkResult( boolean result, boolean add);
}
