/*
 * Pages through a club's album list and loads the user's rights for that club, each posted as JSON
 * with a callback that holds this presenter. setClubID creates both requests and the empty
 * listRes, and it must come before every other call. resetToken refreshes the requests, returns to
 * page 0 and sends both loads again. Further pages come from addPageIndex followed by
 * setAlbumData. isJoin is only stored here, through setJoin.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.ClubAlbumListRes;
import com.selreria.crosscountry.bean.request.ClubAlbumListReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;

import app.club.callbacks.AlbumListCallback;
import app.club.callbacks.AlbumListRightCallback;
import app.club.view.ClubUserRightCallback;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ClubAlbumListPresenter extends BasePresenter<ClubUserRightCallback> {
  public int mPageIndex = 0;
  public boolean isHasNext = true;
  public boolean isJoin;
  public ClubAlbumListReq req;
  public ClubSetUserRightListReq userRightListReq;

  public List<ClubAlbumListRes> listRes;

  public List<ClubAlbumListRes> getListRes() {
    return listRes;
  }

  public boolean isHasNext() {
    return isHasNext;
  }

  public void addPageIndex(){
    mPageIndex = mPageIndex + 1;
  }

  public void setmPageIndex(int mPageIndex) {
    this.mPageIndex = mPageIndex;
  }

  public void setClubID(int id) {
    req = new ClubAlbumListReq();
    userRightListReq = new ClubSetUserRightListReq();
    listRes = new ArrayList<>();
    req.setClubID(id);
    userRightListReq.setClubID(id);
  }

  /**
   * Resetting the page before setAlbumData makes this reload start at the first page.
   */
  public void resetToken() {
    req.resetToken();
    userRightListReq.resetToken();
    mPageIndex = 0;
    setAlbumData();
    setUserRightList();
  }

  public void setAlbumData(){
    req.setPageIndex(mPageIndex);
    // Page 0 means a fresh list, so isHasNext is set back to true. A later page leaves it
    // unchanged.
    if (mPageIndex == 0){
      isHasNext = true;
    }
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetAlbumList", GsonUtils.toJson3(req),
        new AlbumListCallback(this));
  }

  public void setUserRightList() {
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetUserRightList", GsonUtils.toJson3(userRightListReq),
        new AlbumListRightCallback(this));
  }

  public void setJoin(boolean join) {
    isJoin = join;
  }
}
