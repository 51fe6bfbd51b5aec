/*
 * View callbacks that enable or disable inviting and report whether an invite was sent.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

public interface ExerciseInviteView extends BaseView {
  void setInviteEnabled( boolean enabled);
  void onInviteSent( boolean success);
}
