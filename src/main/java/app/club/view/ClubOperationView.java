/*
 * Declares the callbacks for club membership operations such as join, exit, apply, follow and
 * notice updates. Most report only a success flag.
 */
package app.club.view;

import common.mvp.BaseView;

public interface ClubOperationView extends BaseView{

    void onJoinResult(boolean iSSuccess);

    void onUserRightRefreshed(boolean iSSuccess);

    void onExitResult(boolean iSSuccess);

    /**
     * Failures carry an int flag and a title string alongside the success flag.
     */
    void onOperationFailed(boolean iSSuccess, int flag, String title);

    void onApplyResult(boolean iSSuccess);

    void onTravelsChanged();

    void onFollowResult(boolean iSSuccess);

    void onNoticeUpdateResult(boolean iSSuccess);
}
