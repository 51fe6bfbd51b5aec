/*
 * Loads a club's big-event list page by page, together with the current user's rights in that
 * club, through two JSON posts. Each post hands this presenter to its own callback. setClubID must
 * run first, because it creates both request objects and the result list that the other methods
 * dereference. resetToken refreshes both requests, goes back to page 0 and sends both loads again.
 * Later pages come from calling addPageIndex and then setAffairData.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.request.ClubGetBigEventListReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;

import app.club.callbacks.ClubAffairListCallback;
import app.club.callbacks.ClubAffairRightCallback;
import app.club.view.ClubUserRightView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ClubAffairPresenter extends BasePresenter<ClubUserRightView> {
  /**
   * Zero-based page sent with the next list request. setAffairData reads this value but never
   * advances it, so callers move forward with addPageIndex.
   */
  public int mPageIndex = 0;
  public boolean isHasNext = true;

  public ClubGetBigEventListReq req;

  public ClubSetUserRightListReq userRightListReq;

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
    resList = new ArrayList<>();
    userRightListReq = new ClubSetUserRightListReq();
    userRightListReq.setClubID(id);
    req.setClubID(id);
  }

  /**
   * Both request objects must already exist, so this only works after setClubID.
   */
  public void resetToken() {
    req.resetToken();
    userRightListReq.resetToken();
    mPageIndex = 0;
    setAffairData();
    setUserRightList();
  }

  public void setAffairData(){
    req.setPageIndex(mPageIndex);
    // Only a first-page load sets isHasNext back to true. A later page leaves whatever value it
    // already had.
    if (mPageIndex == 0){
      isHasNext = true;
    }
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetClubBigEventList", GsonUtils.toJson3(req),
        new ClubAffairListCallback(this));
  }

  public void setUserRightList() {
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetUserRightList", GsonUtils.toJson3(userRightListReq),
        new ClubAffairRightCallback(this));
  }
}
