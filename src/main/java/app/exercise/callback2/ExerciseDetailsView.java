/*
 * View contract for an exercise details screen, driven by a presenter: loading and error state,
 * the ExerciseDetailsRes result, member data with its counts, and appending a newly added
 * CommentEntry.
 */
package app.exercise.callback2;

import app.model.feed.CommentEntry;
import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ExerciseMemberRes;

public interface ExerciseDetailsView extends BaseView {
  void showDetails( boolean less,  ExerciseDetailsRes details);
  void addNewComment( CommentEntry comment);
  void showMemberCount( boolean success, int right, int countLeft);
  void showMember( boolean isLoad,  ExerciseMemberRes memberRes);
  void showDetailsError( boolean success, String message);
  void showDetailsLoading( boolean show);
}
