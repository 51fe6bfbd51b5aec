/*
 * Declares the callbacks for editing club albums, covering add, list load, save, clear and update
 * results. Each except onAlbumCleared carries a success flag.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.ClubAlbumActivityRes;
import com.selreria.crosscountry.bean.request.ClubAddAlbumReq;

import java.util.List;

public interface ClubAlbumEditView extends BaseView{

    /**
     * The payload is the ClubAddAlbumReq request bean rather than a response type.
     */
    void onAddAlbumResult(boolean iSSuccess, ClubAddAlbumReq response);

    void onAlbumListLoaded(boolean iSSuccess, List<ClubAlbumActivityRes> response);

    void onAlbumSaved(boolean iSSuccess);

    void onAlbumCleared();

    void onAlbumUpdated(boolean iSSuccess);
}
