/*
 * Loads and edits one group's summary, using the id that setTeamId supplies for getSummary,
 * setSummaryInfo and the team-messaging calls; server responses go to callbacks that are handed
 * this presenter. Inviting takes several steps: selectFriends opens the buddy picker with current
 * members filtered out, inviteJoin reads the picked friends from the result and posts them to the
 * server, and inviteTeam adds the same stored friends to the messaging team. exitTeam either
 * removes the group or leaves it, depending on isMaster. The notify methods read and set the
 * team's mute state.
 */
package com.selreria.crosscountry.community.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.selreria.crosscountry.bean.CommunitySummaryRes;
import com.selreria.crosscountry.bean.request.CommunitySummaryReq;
import com.selreria.crosscountry.bean.request.ExitCommunityReq;
import com.selreria.crosscountry.bean.request.InviteReq;
import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.ApiRequests;
import app.community.callback.CommunitySummaryCallback;
import app.community.callback.InviteCallback;
import app.community.callback.InviteTeamCallback;
import app.community.callback.QuitTeamCallback;
import app.community.callback.SummaryRequestCallback;
import app.community.callback.TeamSettingCallback;
import app.community.callback.UploadImageCallback;
import app.community.view.CommunitySummaryView;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CommunitySummaryPresenter extends BasePresenter<CommunitySummaryView> {

    /**
     * Read by getCommunityId, exitTeam, selectFriends and inviteJoin for the group id and the
     * member list.
     */
    public CommunitySummaryRes summaryRes;
    public boolean isMaster;//是否是管理员
    public String teamId;

    //选择的好友
    public ArrayList<BuddyListInfo> selectedFriends = new ArrayList<>();

    //获取社区详情
    public void getSummary() {
        // Requests the summary for teamId, so setTeamId must be called first.
        mView.setFollowed(true);
        CommunitySummaryReq req = new CommunitySummaryReq();
        req.setGroupIDExtend(teamId);

        HttpPost.postJson(this, "https://api.appserver.example/v17/Group/GetSummary", GsonUtils.toJson3(req), new CommunitySummaryCallback(this));
    }

    public String getCommunityId() {
        // An empty string is returned until summaryRes is set.
        if (summaryRes == null) {
            return "";
        }
        return summaryRes.getGroupIDExtend();
    }

    //修改介绍
    public void setSummaryInfo(String groupName, String imgUrl, String introduce) {
        // Only non-empty arguments are copied into the request. Passing null or an empty name
        // leaves that field unset while the image and introduction can still change; the id always
        // comes from teamId.
        CommunitySummaryReq req = new CommunitySummaryReq();
        if (!TextUtils.isEmpty(groupName)) {
            req.setGroupName(groupName);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            req.setImgUrl(imgUrl);
        }
        if (!TextUtils.isEmpty(introduce)) {
            req.setIntroduce(introduce);
        }
        req.setGroupIDExtend(teamId);
        HttpPost.postJson(this, "https://api.appserver.example/v17/Group/Update", GsonUtils.toJson3(req), new SummaryRequestCallback(this));
    }

    public void avatar(List<VideoInfo> list) {
        // Shows loading and uploads the files, then delivers the results to UploadImageCallback on
        // the main thread; bindToLifecycle ties the subscription to mContext's lifecycle.
        mView.setLoading(true);
        ApiRequests.uploadVideoFiles(list).compose(mContext.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadImageCallback(this));
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    //所有删除请求
    public void exitTeam() {
        mView.setFollowed(true);
        ExitCommunityReq req = new ExitCommunityReq();
        if (summaryRes != null) {
            req.setGroupIDExtend(summaryRes.getGroupIDExtend());
        }
        // Masters call RemoveGroup and everyone else calls UserExitGroup. If summaryRes is null,
        // the request carries no group id.
        HttpPost.postJson(this, isMaster ? "https://api.appserver.example/v17/Group/RemoveGroup"
                : "https://api.appserver.example/v17/Group/UserExitGroup", GsonUtils.toJson3(req), new QuitTeamCallback(this));
    }


    public boolean isMaster() {
        return isMaster;
    }

    public void selectFriends() {
        BuddySelectActivity.Option option = new BuddySelectActivity.Option();
        // Current members' user IDs go into itemFilter so the picker can leave them out; the
        // picker is started with request code 1011.
        if (summaryRes != null && summaryRes.getListGroupuserDTO() != null) {
            option.itemFilter = new ArrayList<>();
            for (CommunityMemberRes memberRes : summaryRes.getListGroupuserDTO()) {
                option.itemFilter.add(memberRes.getUserID());
            }
        }
        BuddySelectActivity.start(mContext, option, 1011);
    }

    public void inviteJoin(Intent data) {
        mView.setFollowed(true);
        // Replaces the stored selection, which inviteTeam later reuses.
        selectedFriends = (ArrayList<BuddyListInfo>) data.getSerializableExtra("RESULT_DATA");
        StringBuilder souurce = new StringBuilder();
        if (selectedFriends != null && !selectedFriends.isEmpty()) {
            for (BuddyListInfo buddyListInfo : selectedFriends) {
                souurce.append(buddyListInfo.getUserNameExtend()).append(",");
            }
            InviteReq req = new InviteReq();
            // Each name is followed by a comma and the last comma is then cut off, so friends "a"
            // and "b" give "a,b," and then "a,b". summaryRes must be non-null here, since its id
            // is read without a check.
            req.setUserNameExtends(souurce.substring(0, souurce.length() - 1));
            req.setGroupIDExtend(summaryRes.getGroupIDExtend());
            HttpPost.postJson(this, "https://api.appserver.example/v17/Group/InviteFriend", GsonUtils.toJson3(req), new InviteTeamCallback(this));

        }
    }

    /**
     * Skips friends with a null name and sends nothing if none remain. It acts on whatever
     * inviteJoin last stored.
     */
    public void inviteTeam() {
        List<String> ids = new ArrayList<>();
        for (BuddyListInfo buddyListInfo : selectedFriends) {
            if (buddyListInfo.getUserNameExtend() != null) {
                ids.add(buddyListInfo.getUserNameExtend());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        NIMClient.getService(TeamService.class).addMembers(teamId, ids)
                .setCallback(new InviteCallback(this));
    }

    //设置免打扰等
    public boolean getMsgNotifyType() {
        // Returns true only for the All notify type, which matches setMsgNotify mapping checked to
        // All and unchecked to Mute.
        return NimUIKit.getTeamProvider().getTeamById(teamId).getMessageNotifyType() == TeamMessageNotifyTypeEnum.All;
    }

    public void setMsgNotify(boolean checkState) {
        TeamMessageNotifyTypeEnum messageNotifyType = checkState ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute;
        NIMClient.getService(TeamService.class).muteTeam(teamId, messageNotifyType)
                .setCallback(new TeamSettingCallback(this));
    }

}
