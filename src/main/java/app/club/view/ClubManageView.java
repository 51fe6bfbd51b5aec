/*
 * Declares the callbacks for club management: a name result with a string, a clear signal, and a
 * message count.
 */
package app.club.view;

import common.mvp.BaseView;

public interface ClubManageView extends BaseView{

    void onNameResult(boolean iSSuccess, String response);

    void onClear();

    void onCountResult(boolean iSSuccess, int messageCount);
}
