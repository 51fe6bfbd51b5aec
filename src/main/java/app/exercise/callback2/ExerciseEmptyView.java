/*
 * Marker view interface that adds no methods of its own to BaseView.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseEmptyView extends BaseView {
}
