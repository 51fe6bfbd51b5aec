/*
 * View callbacks that deliver member info, and the outcome of a member change together with its
 * ChangeMemberRes and a join count.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ChangeMemberRes;
import com.selreria.crosscountry.bean.ExerciseMemberRes;

public interface ExerciseMemberView extends BaseView {
  void showMemberInfo( boolean show,  ExerciseMemberRes memberRes);
  void showMemberChange( boolean success,  ChangeMemberRes memberRes, int joinCount);
}
