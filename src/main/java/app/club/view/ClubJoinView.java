/*
 * Declares two success-flag callbacks, one for a follow result and one for a check result.
 */
package app.club.view;

import common.mvp.BaseView;

public interface ClubJoinView extends BaseView{

    void onFollowResult(boolean iSSuccess);

    void onCheckResult(boolean iSSuccess);
}
