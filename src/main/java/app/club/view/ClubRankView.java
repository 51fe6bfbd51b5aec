/*
 * Declares the callbacks for a club ranking screen: a state flag, and a load result carrying
 * ClubGetRankDateRes entries.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ClubGetRankDateRes;

import java.util.List;

public interface ClubRankView extends BaseView{

    void onRankState(boolean iSSuccess);

    void onRankLoaded(boolean iSSuccess, List<ClubGetRankDateRes> response);
}
