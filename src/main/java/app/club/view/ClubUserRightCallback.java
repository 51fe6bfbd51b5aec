/*
 * Declares the callbacks for user rights: a state flag, and a load result carrying
 * ClubUserRightRes.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ClubUserRightRes;

public interface ClubUserRightCallback extends BaseView{

    void onRightsState(boolean iSSuccess);

    void onRightsLoaded(boolean iSSuccess , ClubUserRightRes response);
}
