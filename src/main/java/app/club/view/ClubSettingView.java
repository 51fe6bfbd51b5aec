package app.club.view;

import app.base.BaseView;

public interface ClubSettingView extends BaseView{

    /**
     * The single callback reports only iSSuccess; no response data is passed.
     */
    void onSettingResult(boolean iSSuccess);
}
