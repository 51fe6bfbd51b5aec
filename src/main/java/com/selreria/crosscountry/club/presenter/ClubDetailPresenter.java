/*
 * Backs a club detail screen: it loads club details, handles joining, applying, following,
 * sign-in, notice edits and travel pinning, and answers rights checks from the loaded details.
 * setClubId must run first, because it builds mClubDetailReq, which getClubDetail, applyEnterClub,
 * sign and resetToken reuse. This class never assigns mClubDetailInfo, so followClub, joinTeam,
 * hadManageRight and isTop need details stored first. The can-checks, refreshUserRight and
 * isUserFollow instead return early when no details are present. Network calls are JSON posts with
 * callbacks holding this presenter, except joinTeam, which applies to the club's group through the
 * NIM team service.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubFollowReq;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.bean.request.ClubSetTravelsTopReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.bean.request.PullToGroupReq;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import app.club.callbacks.ClubAttentionCallback;
import app.club.callbacks.ClubDetailCallback;
import app.club.callbacks.ClubExitCallback;
import app.club.callbacks.ClubFollowCallback;
import app.club.callbacks.ClubOperationCallback;
import app.club.callbacks.ClubSignCallback;
import app.club.callbacks.ClubStatusCallback;
import app.club.callbacks.TeamJoinCallback;
import app.club.callbacks.UserRightsCallback;
import app.club.view.ClubOperationView;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

public class ClubDetailPresenter extends BasePresenter<ClubOperationView> {


  public final int TRAVEL = 0;
  public final int EXERCISE = 1;
  public final int ALBUM = 2;
  public final int EVENT = 3;

  public int mClubId;
  public ClubDetailReq mClubDetailReq;
  public ClubDetailInfo mClubDetailInfo;
  public boolean mIsTop;

  /**
   * In-flight flag: getClubDetail sets it and refuses new loads while it is true. This class never
   * clears it.
   */
  public boolean isRequest = false;

  public int getClubId() {
    return mClubId;
  }

  public boolean getIsTop() {
    return mIsTop;
  }

  public void setClubId(int mClubId) {
    this.mClubId = mClubId;
    mClubDetailReq = new ClubDetailReq(mClubId);
  }

  public ClubDetailInfo getClubDetailInfo() {
    return mClubDetailInfo;
  }

  public void joinTeam() {
    // Requires loaded details. The team ID is the club's extended group ID, and the second
    // argument is passed as null.
    NIMClient.getService(TeamService.class)
        .applyJoinTeam(getClubDetailInfo().getGroupIDExtend(), null)
        .setCallback(new TeamJoinCallback(this));
  }

  public void applyEnterClub(String validateInfo) {
    // The message is written onto the shared mClubDetailReq rather than a fresh request, and it is
    // not cleared afterwards.
    mClubDetailReq.validateInfo = validateInfo;
    HttpPost.postJson(this, "https://api.offroad.example/v17/ClubUser/Apply", GsonUtils.toJson3(mClubDetailReq),
        new ClubStatusCallback(this));
  }

  public void pullUserToGroup() {
    HttpPost.postJson(this, "https://api.offroad.example/v17/ClubUser/PullUserToGroup", GsonUtils.toJson3(
        new PullToGroupReq(mClubId)),
        new ClubOperationCallback(this));
  }

  public void followClub() {
    ClubFollowReq clubFollowReq = new ClubFollowReq();
    // Toggle: a club with follow status 1 sends type 0, and any other status sends type 1.
    clubFollowReq.type = isUserFollow() ? 0 : 1;
    clubFollowReq.clubID = mClubDetailInfo.getClubInfo().getId();
    // isUserFollow is still read before the status is written, so both lines see the same old
    // value. Moving this line above the type assignment would invert the request. The local status
    // changes before the server answers.
    mClubDetailInfo.getClubInfo().setFollowStatus(isUserFollow() ? 0 : 1);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/Follow", GsonUtils.toJson3(clubFollowReq),
        new ClubFollowCallback(this));
  }

  public boolean isUserFollow() {
    // Returns false when no details are loaded. Otherwise only a follow status of exactly 1 counts
    // as following.
    return mClubDetailInfo != null && mClubDetailInfo.getClubInfo().getFollowStatus() == 1;
  }

  public void getClubDetail() {
    if (isRequest) {
      return;
    }
    isRequest = true;
    // Every detail load restarts at page 0 with a refreshed token.
    mClubDetailReq.setPageIndex(0);
    mClubDetailReq.resetToken();
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetClubDetails", GsonUtils.toJson3(mClubDetailReq),
        new ClubDetailCallback(this));
  }

  /**
   * 发起签到
   */
  public void sign() {
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/Sign", GsonUtils.toJson3(mClubDetailReq),
        new ClubSignCallback(this));
  }

  /**
   * 刷新用户权限
   */
  public void refreshUserRight() {
    // Rights are only requested for a logged-in member of a loaded club. Missing details or club
    // info, a logged-out user, or isJoin equal to 0 each end the call without a request.
    if (mClubDetailInfo == null) {
      return;
    }
    if (mClubDetailInfo.getClubInfo() == null) {
      return;
    }
    if (!MyApplication.getInstance().isLogin()) {
      return;
    }
    if (mClubDetailInfo.getClubInfo().getIsJoin() == 0) {
      return;
    }
    ClubSetUserRightListReq rightListReq = new ClubSetUserRightListReq();
    rightListReq.setClubID(mClubDetailInfo.getClubInfo().getId());
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/GetUserRightList", GsonUtils.toJson3(rightListReq),
        new UserRightsCallback(this));
  }

  /**
   * 修改俱乐部通知
   */
  public void updateClubNotice(String notice) {
    ClubReeditReq clubReeditReq = new ClubReeditReq();
    clubReeditReq.setId(mClubId);
    clubReeditReq.setNotice(notice);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/Update", GsonUtils.toJson3(clubReeditReq),
        new ClubAttentionCallback(this));
  }

  /**
   * 是否有管理员权限
   *
   * @return boolean
   */
  public boolean hadManageRight() {
    // Requires loaded details. Returns true once any entry equals 1.
    int[] rights = mClubDetailInfo.getRights();
    for (int right : rights) {
      if (right == 1) {
        return true;
      }
    }
    return false;
  }

  public void resetToken() {
    mClubDetailReq.resetToken();
  }

  public void setTravelsTop(int travelID, int flag) {
    // The response is handled by ClubExitCallback.
    ClubSetTravelsTopReq travelsTopReq = new ClubSetTravelsTopReq();
    travelsTopReq.setFlag(flag);
    travelsTopReq.setTravelsID(travelID);
    HttpPost.postJson(this, "https://api.offroad.example/v17/Club/SetTravelsTop", GsonUtils.toJson3(travelsTopReq),
        new ClubExitCallback(this));
  }

  public boolean canCreateTravels() {
    if (mClubDetailInfo == null) {
      return false;
    }
    // Returns false when no details are loaded. Otherwise returns true once an entry equals 11.
    int[] rights = mClubDetailInfo.getRights();
    for (int right : rights) {
      if (right == 11) {
        return true;
      }
    }
    return false;
  }

  public boolean canManageEvent() {
    if (mClubDetailInfo == null) {
      return false;
    }
    // Same pattern, looking for 8.
    int[] rights = mClubDetailInfo.getRights();
    for (int right : rights) {
      if (right == 8) {
        return true;
      }
    }
    return false;
  }

  public boolean canCreateExercise() {
    if (mClubDetailInfo == null) {
      return false;
    }
    // Same pattern, looking for 4.
    int[] rights = mClubDetailInfo.getRights();
    for (int right : rights) {
      if (4 == right) {
        return true;
      }
    }
    return false;
  }

  public final boolean isTop() {
    // mIsTop is cleared on each call so an earlier result cannot carry over. A 9 returns at once.
    // A 7 sets the flag but the scan continues, so {7, 3} yields true after the loop and {3}
    // yields false.
    mIsTop = false;
    mClubDetailInfo.getClubInfo();
    int[] rights = mClubDetailInfo.getRights();
    for (int right : rights) {
      if (right == 9) {

        mIsTop = true;
        return mIsTop;
      }
      if (right == 7) {
        mIsTop = true;
      }
    }
    return mIsTop;
  }
}
