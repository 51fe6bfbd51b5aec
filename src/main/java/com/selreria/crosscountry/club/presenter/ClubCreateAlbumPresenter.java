/*
 * Thin wrapper over four album-editing calls: loading the club's activities, adding or updating an
 * album, loading album details and deleting an album. It keeps no state of its own. Callers build
 * each request, and each JSON post gets its own callback holding this presenter.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.request.ClubAddAlbumReq;
import com.selreria.crosscountry.bean.request.ClubGetActivityListReq;

import app.club.callbacks.CreateAlbumActionCallback;
import app.club.callbacks.CreateAlbumActivityCallback;
import app.club.callbacks.CreateAlbumReqCallback;
import app.club.callbacks.CreateAlbumStatusCallback;
import app.club.view.ClubAlbumEditView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

public class ClubCreateAlbumPresenter extends BasePresenter<ClubAlbumEditView> {
public void setClubActivityList(ClubGetActivityListReq req) {
  HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetClubActivityList", GsonUtils.toJson3(req),
      new CreateAlbumActivityCallback(this));
}

  public void addClubAlbum(ClubAddAlbumReq req, int id) {
    // An id of 0 selects the add endpoint, and any other value, such as 42, selects the update
    // endpoint. The same request body is posted either way.
    HttpPost.postJson(this, id == 0 ? "https://api.offroad.example/v17/Club/AddClubAlbum"
        : "https://api.offroad.example/v17/Club/UpdateClubAlbum"
        , GsonUtils.toJson3(req),
        new CreateAlbumActionCallback(this));
  }

  /**
   * The parameter named id is a whole ClubAddAlbumReq, serialized as the detail request body.
   */
  public void getAlbumDetail(ClubAddAlbumReq id){
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetAlbumDetails", GsonUtils.toJson3(id),
        new CreateAlbumReqCallback(this));
  }

  public void delAlbum(ClubAddAlbumReq req){
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/DeleteClubAlbum", GsonUtils.toJson3(req),
        new CreateAlbumStatusCallback(this));
  }
}
