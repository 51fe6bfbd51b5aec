/*
 * Declares the same two rights callbacks as ClubUserRightCallback, with identical parameter types.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ClubUserRightRes;

public interface ClubUserRightView extends BaseView{

    void onRightsState(boolean iSSuccess);

    void onRightsLoaded(boolean iSSuccess, ClubUserRightRes response);
}
