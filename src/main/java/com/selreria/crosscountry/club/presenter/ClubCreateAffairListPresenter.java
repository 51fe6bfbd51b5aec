/*
 * Lists a club's big events page by page, submits new ones in one batch, and fetches the club's
 * activity list as soon as the club is set. setClubID builds the list and add requests, starts an
 * empty resList and immediately posts the activity request. It must therefore run before
 * setAffairData or addBigEventList. Each post hands this presenter to its own callback.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.request.ClubAddBigEventReq;
import com.selreria.crosscountry.bean.request.ClubBigEventReq;
import com.selreria.crosscountry.bean.request.ClubGetActivityListReq;
import com.selreria.crosscountry.bean.request.ClubGetBigEventListReq;

import app.club.callbacks.CreateAffairActionCallback;
import app.club.callbacks.CreateAffairActivityCallback;
import app.club.callbacks.CreateAffairListCallback;
import app.club.view.ClubAlbumActivityView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ClubCreateAffairListPresenter extends BasePresenter<ClubAlbumActivityView> {
  public int mPageIndex = 0;
  public boolean isHasNext = true;

  public ClubGetBigEventListReq req;

  public ClubAddBigEventReq bigEventReq;

  public List<ClubBigEventListRes> resList;

  public List<ClubBigEventListRes> getResList() {
    return resList;
  }

  public boolean isHasNext() {
    return isHasNext;
  }

  public int getmPageIndex() {
    return mPageIndex;
  }

  public void setmPageIndex(int mPageIndex) {
    this.mPageIndex = mPageIndex;
  }

  public void addPageIndex() {
    mPageIndex = mPageIndex + 1;
  }

  public void setClubID(int id) {
    req = new ClubGetBigEventListReq();
    bigEventReq = new ClubAddBigEventReq();
    resList = new ArrayList<>();
    req.setClubID(id);
    bigEventReq.setClubID(id);
    // Sends the activity list request as a side effect, so every call to setClubID triggers one
    // network request.
    setClubActivityList(id);
  }

  public void setAffairData() {
    req.setPageIndex(mPageIndex);
    if (mPageIndex == 0) {
      isHasNext = true;
    }
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetClubBigEventList", GsonUtils.toJson3(req),
        new CreateAffairListCallback(this));
  }

  public void addBigEventList(List<ClubBigEventReq> reqList) {
    // The same bigEventReq object is reused across calls. Its club ID stays as set in setClubID,
    // and only the list data is set here.
    bigEventReq.setListData(reqList);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/AddClubBigEvent", GsonUtils.toJson3(bigEventReq),
        new CreateAffairActionCallback(this));
  }

  private void setClubActivityList(int id) {
    // This local req shadows the list-request field, so the paged big-event request is left
    // untouched.
    ClubGetActivityListReq req = new ClubGetActivityListReq();
    req.setPageSize(0);
    req.setClubID(id);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetClubActivityList", GsonUtils.toJson3(req),
        new CreateAffairActivityCallback(this));
  }
}
