/*
 * Declares the callbacks for an album activity list. State, load and refresh results carry a
 * success flag, while onActivityCount receives a bare total with no flag.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ClubAlbumActivityRes;

import java.util.List;

public interface ClubAlbumActivityView extends BaseView{

    void onActivityListState(boolean iSSuccess);

    void onActivityListLoaded(boolean iSSuccess, List<ClubAlbumActivityRes> response);

    void onActivityCount(int all);

    void onActivityRefresh(boolean iSSuccess);
}
