/*
 * Declares the callbacks for a club album list. Header and empty-state updates and album loads
 * carry a success flag, and onRetry takes no arguments.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ClubAlbumActivityRes;

import java.util.List;

public interface ClubAlbumListView extends BaseView{

    void onHeaderState(boolean iSSuccess);

    void onAlbumsLoaded(boolean iSSuccess, List<ClubAlbumActivityRes> response);

    void onRetry();

    void onEmptyState(boolean iSSuccess);
}
