/*
 * View callbacks for manager administration: the cancel and grant outcomes, and a list of
 * MemberManagerRes items together with a loading flag.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.MemberManagerRes;

import java.util.List;

public interface ExerciseMemberManagerView  extends BaseView {
  void showCancelResult( boolean b);
  void showGrantResult( boolean isLoad, boolean isOnlyShow);
  void showManagers( boolean isLoad,  List<MemberManagerRes> items);
}
