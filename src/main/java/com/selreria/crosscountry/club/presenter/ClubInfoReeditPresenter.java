/*
 * Sends edits of one club's details to the server, checks whether address and car category may be
 * edited, and sets the club team's message muting. updateClubInfo picks an endpoint from the edit
 * type, raises the isUpdate guard and passes the type to ClubInfoUpdateCallback, so the reply
 * handler knows which field changed. canUpdateAddress and canUpdateCars each post the club id with
 * their own callback, which receives this presenter. setMsgNotify targets teamId, so setTeamId
 * must run before it.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.callbacks.ClubInfoUpdateCallback;
import app.club.callbacks.ClubCategoryPermissionCallback;
import app.club.callbacks.ClubAddressPermissionCallback;
import app.club.callbacks.ClubSettingRequestCallback;
import app.club.view.ClubManageView;

public class ClubInfoReeditPresenter extends BasePresenter<ClubManageView> {

    public String teamId;//网易云id

    /**
     * Edit-type codes for updateClubInfo. Codes 1 to 8 each map to their own endpoint, while
     * COVER, ANNOUNCATION and any unlisted value, 0 included, fall back to the general Update
     * endpoint.
     */
    public final static int NAME = 1;//改名
    public final static int CITY = 2;//改城市
    public final static int CATEGORY = 3;//改类型
    public final static int ADDRESS = 4;//改地址
    public final static int INTRODUCE = 5;//改介绍
    public final static int TIME = 6;//改时间
    public final static int JOIN_MODE = 7;//改加群方式
    public final static int QUESTION = 8;//改入群问题
    public final static int COVER = 9;//改封面
    public final static int ANNOUNCATION = 10;//改群公告

    public boolean mIsUpdate = false;

    /**
     * Guards against overlapping updates. It is raised just before the asynchronous post, so any
     * later call returns without sending, even one made while the first request is still in
     * flight. Nothing in this class lowers it again.
     */
    public boolean isUpdate = false;

    public boolean canUpdateAddress = false;
    public boolean canUpdateCategory = false;

    public void updateClubInfo(ClubReeditReq reeditRequestBean) {
        updateClubInfo(reeditRequestBean, 0);
    }

    public void updateClubInfo(ClubReeditReq reeditRequestBean, int type) {
        // A request with club id 0 is dropped silently, with no callback and no view notice.
        if (reeditRequestBean.getId() == 0)
            return;

        if (isUpdate)
            return;

        // Example: type CITY (2) fails the NAME test, matches the next branch and goes to
        // UpdateArea. Type COVER (9) matches no branch and keeps this default.
        String api = "http://api.clubapp.example/v17/Club/Update";
        if (type == NAME)
            api = "http://api.clubapp.example/v17/Club/UpdateClubName";
        else if (type == CITY)
            api = "http://api.clubapp.example/v17/Club/UpdateArea";
        else if (type == CATEGORY)
            api = "http://api.clubapp.example/v17/Club/UpdateCars";
        else if (type == ADDRESS)
            api = "http://api.clubapp.example/v17/Club/UpdateAddress";
        else if (type == INTRODUCE)
            api = "http://api.clubapp.example/v17/Club/UpdateIntroduce";
        else if (type == TIME)
            api = "http://api.clubapp.example/v17/Club/UpdateCreateDate";
        else if (type == JOIN_MODE)
            api = "http://api.clubapp.example/v17/Club/UpdateJoinMode";
        else if (type == QUESTION)
            api = "http://api.clubapp.example/v17/Club/UpdateQuestion";

        isUpdate = true;
        HttpPost.postJson(this, api, GsonUtils.toJson3(reeditRequestBean), new ClubInfoUpdateCallback(this, type));
    }

    public void canUpdateAddress(int clubId) {
        ClubDetailReq req = new ClubDetailReq(clubId);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/CanUpdateAddress", GsonUtils.toJson3(req), new ClubAddressPermissionCallback(this));
    }

    public void canUpdateCars(int clubId) {
        ClubDetailReq req = new ClubDetailReq(clubId);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/CanUpdateCars", GsonUtils.toJson3(req), new ClubCategoryPermissionCallback(this));
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setMsgNotify(boolean isMsgNotify) {
        // Passing true maps to Mute and false to All, so true silences the team's messages. The
        // outcome arrives asynchronously at ClubSettingRequestCallback.
        final TeamMessageNotifyTypeEnum notifyType = isMsgNotify ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
        NIMClient.getService(TeamService.class).muteTeam(teamId, notifyType)
                .setCallback(new ClubSettingRequestCallback(this));
    }

    public boolean isCanUpdateAddress() {
        return canUpdateAddress;
    }

    public void setCanUpdateAddress(boolean canUpdateAddress) {
        this.canUpdateAddress = canUpdateAddress;
    }

    public boolean isCanUpdateCategory() {
        return canUpdateCategory;
    }

    public void setCanUpdateCategory(boolean canUpdateCategory) {
        this.canUpdateCategory = canUpdateCategory;
    }
}
