/*
 * Pages through a club ranking for one province by year and month, and fetches the ranking dates.
 * initReq must run first, because it creates the request and an empty listRes. setYear stores the
 * year on that request, and each setMonthRankData call sends the current page for the given month.
 * setRankDate posts a bare BaseRequest instead. Responses go to callbacks holding this presenter.
 */
package com.selreria.crosscountry.club.presenter;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.ClubRankListRes;
import com.selreria.crosscountry.bean.request.ClubGetRankListReq;

import app.club.callbacks.ClubHistoryRankCallback;
import app.club.callbacks.ClubRankDateCallback;
import app.club.view.ClubRankView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ClubHistoryRankPresenter extends BasePresenter<ClubRankView> {
  public int mPageIndex = 0;
  public boolean isHasNext = true;

  public ClubGetRankListReq req;

  public List<ClubRankListRes> listRes;

  public List<ClubRankListRes> getListRes() {
    return listRes;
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

  /**
   * Only delegates to the base class.
   */
  @Override public void init() {
    super.init();
  }

  public void initReq(int provinceID){
    req = new ClubGetRankListReq();
    listRes = new ArrayList<>();
    req.setProvinceID(provinceID);
  }

  public void setYear(int year){
    req.setYear(year);
  }

  public void setMonthRankData(int month) {
    // The year stays at whatever setYear last stored, while page and month are rewritten on every
    // call. A page of 0 sets isHasNext back to true.
    req.setPageIndex(mPageIndex);
    req.setMonth(month);
    if (mPageIndex == 0) {
      isHasNext = true;
    }
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetRankMonthList", GsonUtils.toJson3(req),
        new ClubHistoryRankCallback(this));
  }

  public void setRankDate() {
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetRankDate", GsonUtils.toJson3(new BaseRequest()),
        new ClubRankDateCallback(this));
  }
}
