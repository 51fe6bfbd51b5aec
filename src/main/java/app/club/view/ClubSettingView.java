/*
 * Declares a single callback that reports whether a club setting change succeeded.
 */
package app.club.view;

import common.mvp.BaseView;

public interface ClubSettingView extends BaseView{

    void onSettingResult(boolean iSSuccess);
}
