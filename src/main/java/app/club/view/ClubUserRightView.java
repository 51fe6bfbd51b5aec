package app.club.view;

import app.base.BaseView;

import com.selreria.crosscountry.bean.ClubUserRightRes;

/**
 * Rights screen callbacks; each one passes its outcome as iSSuccess.
 */
public interface ClubUserRightView extends BaseView{

    void onRightsState(boolean iSSuccess);

    void onRightsLoaded(boolean iSSuccess, ClubUserRightRes response);
}
