/*
 * Drives an album detail screen: it fetches the album, fetches the user's rights in the album's
 * club, follows the album's owner and deletes the album, each through a JSON post whose callback
 * receives this presenter. setAlbumId must run before getClubAlbumDetail, since it builds the
 * detail request. followUser and deleteAlbum read mAlbumDetailRes, which this class only sets
 * through setAlbumDetailRes. The rights array feeds canEditAlbum and canAddTravel; it is never
 * assigned here, and while it is null both checks return false.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.AlbumDetailRes;
import com.selreria.crosscountry.bean.request.AlbumDetailReq;
import com.selreria.crosscountry.bean.request.ClubAddAlbumReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.bean.request.FansLikeReq;

import app.club.callbacks.AlbumActionCallback;
import app.club.callbacks.AlbumDetailCallback;
import app.club.callbacks.AlbumFollowCallback;
import app.club.callbacks.AlbumRightCallback;
import app.club.view.AlbumDetailView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

public class ClubAlbumDetailPresenter extends BasePresenter<AlbumDetailView> {
  public int mAlbumId;
  public AlbumDetailReq req;
  public AlbumDetailRes mAlbumDetailRes;
  /**
   * Blocks a second follow request while one is pending. followUser sets it and this class never
   * resets it to false.
   */
  public boolean isFollowing;
  public int[] rights;

  public int getAlbumId() {
    return mAlbumId;
  }

  public void setAlbumId(int mAlbumId) {
    this.mAlbumId = mAlbumId;
    req = new AlbumDetailReq(mAlbumId);
  }

  public AlbumDetailRes getAlbumDetailRes() {
    return mAlbumDetailRes;
  }

  public void setAlbumDetailRes(AlbumDetailRes mAlbumDetailRes) {
    this.mAlbumDetailRes = mAlbumDetailRes;
  }

  public void setUserRightList(int clubID) {
    // A fresh request is built on each call from the passed club ID, so it does not depend on
    // setAlbumId or loaded details.
    ClubSetUserRightListReq rightListReq = new ClubSetUserRightListReq();
    rightListReq.setClubID(clubID);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetUserRightList", GsonUtils.toJson3(rightListReq)
        , new AlbumRightCallback(this));
  }

  public void getClubAlbumDetail() {
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetAlbumDetails", GsonUtils.toJson3(req)
        , new AlbumDetailCallback(this));
  }

  public void followUser() {
    // Without loaded details there is no owner user ID to send, so the call is dropped without a
    // request.
    if (mAlbumDetailRes == null){
      return;
    }
    if (isFollowing){
      return;
    }
    isFollowing = true;
    FansLikeReq req = new FansLikeReq();
    req.setLikeUserID(mAlbumDetailRes.getUserID());
    req.setType(1);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Fans/Like", GsonUtils.toJson3(req),
        new AlbumFollowCallback(this));
  }

  public void deleteAlbum(){
    ClubAddAlbumReq albumReq = new ClubAddAlbumReq();
    // Requires mAlbumDetailRes to be set. The club ID comes from the loaded details, while the
    // album ID comes from mAlbumId.
    albumReq.setClubID(mAlbumDetailRes.getClubID());
    albumReq.setId(mAlbumId);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/DeleteClubAlbum", GsonUtils.toJson3(albumReq),
        new AlbumActionCallback(this));
  }

  public boolean canEditAlbum(){
    if (rights == null){
      return false;
    }
    // Linear scan that returns true as soon as a 2 appears, so the order of rights and any repeats
    // do not matter.
    for (int right : rights) {
      if (2 == right){
        return true;
      }
    }
    return false;
  }

  public boolean canAddTravel(){
    if (rights == null){
      return false;
    }
    // Same scan, looking for 11. For example, rights {2, 11} makes both canEditAlbum and
    // canAddTravel true.
    for (int right : rights) {
      if (11 == right){
        return true;
      }
    }
    return false;
  }
}
