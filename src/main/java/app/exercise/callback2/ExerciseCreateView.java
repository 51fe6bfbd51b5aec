/*
 * View callbacks for reporting the outcome of creating an exercise and for handing an
 * ExerciseCreateReq to submit.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

public interface ExerciseCreateView extends BaseView {
  void showCreateResult( int show, String errorMsg, boolean success);
  void submitCreate( ExerciseCreateReq options);
}
