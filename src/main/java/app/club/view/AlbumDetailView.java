/*
 * Declares the callbacks for an album detail screen. Delete, write and status results carry only a
 * success flag, and a detail load also carries an AlbumDetailRes.
 */
package app.club.view;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.AlbumDetailRes;

public interface AlbumDetailView extends BaseView{

    void onDeleteResult(boolean iSSuccess);

    void onWriteResult(boolean iSSuccess);

    void onAlbumDetailLoaded(boolean iSSuccess, AlbumDetailRes response);

    void onAlbumStatus(boolean iSSuccess);
}
