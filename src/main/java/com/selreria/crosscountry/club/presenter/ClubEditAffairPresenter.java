/*
 * Deletes, updates or adds single club big events, each through a JSON post whose response goes to
 * a callback holding this presenter. setClubActivityList only builds and stores an activity list
 * request and sends nothing. The add branch of editAffair reads the club ID from that stored
 * request, so setClubActivityList must have run first.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.request.ClubAddBigEventReq;
import com.selreria.crosscountry.bean.request.ClubBigEventReq;
import com.selreria.crosscountry.bean.request.ClubDelBigEventReq;
import com.selreria.crosscountry.bean.request.ClubGetActivityListReq;

import app.club.callbacks.AffairEditCallback;
import app.club.callbacks.AffairSaveCallback;
import app.club.view.ClubAlbumListView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ClubEditAffairPresenter extends BasePresenter<ClubAlbumListView> {

  public ClubGetActivityListReq clubGetActivityListReq;

  public void delAffair(ClubDelBigEventReq req) {
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/DeleteClubBigEvent", GsonUtils.toJson3(req),
        new AffairEditCallback(this));
  }

  public void editAffair(final ClubDelBigEventReq req, boolean b) {
    String json;
    // When b is true, the given request is posted unchanged. When b is false, its content, show
    // date, resources and activity ID are copied into a one-element list, which is wrapped in an
    // add request for the stored club.
    if (b) {
      json = GsonUtils.toJson3(req);
    } else {
      ClubAddBigEventReq req1 = new ClubAddBigEventReq();
      List<ClubBigEventReq> reqs = new ArrayList<>();
      reqs.add(new ClubBigEventReq(req.getContent(), req.getShowDate(), req.getResourceList(),
          req.getActivityID()));

      req1.setClubID(clubGetActivityListReq.getClubID());
      req1.setListData(reqs);
      json = GsonUtils.toJson3(req1);
    }
    // The same flag picks the endpoint, so the update body goes to the update endpoint and the
    // wrapped body goes to the add endpoint.
    HttpPost.postJson(this, b ? "https://api.offroad.example/v17/Club/UpdateClubBigEvent"
        : "https://api.offroad.example/v17/Club/AddClubBigEvent",
        json, new AffairSaveCallback(this));
  }

  public void setClubActivityList(int id) {
    clubGetActivityListReq = new ClubGetActivityListReq();
    // The request is only built and kept for getClubGetActivityListReq and editAffair; nothing is
    // posted here.
    clubGetActivityListReq.setPageSize(0);
    clubGetActivityListReq.setClubID(id);
  }

  public ClubGetActivityListReq getClubGetActivityListReq() {
    return clubGetActivityListReq;
  }
}
