/*
 * Club member management screen: it lists members, offers per-member actions allowed by the
 * viewer's rights, and shares an invite. A refresh requests club details and the viewer's rights.
 * getList runs only through callGetList, which is reached from outside this class. Tapping a
 * member posts a ClubMemberChangeEvent. That builds a popup whose options depend on four
 * permission codes and the member's userType. Each option opens a confirmation dialog or another
 * screen. The listener and callback classes read and write this activity through the static
 * accessors and forwarders below. EventBus registration lasts from initData to onDestroy.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.ClubNewMemberRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberManageViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberNumViewBinder;
import com.selreria.crosscountry.club.widget.ClubExitDialog;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup.ClubTravelsType;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.event.ClubMemberChangeEvent;
import app.club.event.ClubMemberEvent;
import app.club.listener.ClubExitCallback;
import app.club.listener.ExitClubCallback;
import app.club.listener.KickMemberCallback;
import app.club.listener.ClubMemberActionCallback;
import app.club.listener.ClubMemberFollowCallback;
import app.club.listener.ClubMemberListCallback2;
import app.club.listener.ClubMemberManageTransferCallback;
import app.club.listener.ClubMemberRemoveCallback;
import app.club.listener.ClubMemberRightCallback;
import app.club.listener.ClubMemberTitleCallback;
import app.club.listener.MemberApproveListener;
import app.club.listener.MemberRejectListener;
import app.club.listener.MemberRemoveListener;
import app.club.listener.VicePresidentCallback;
import app.share.ClubShareDialog;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 俱乐部成员管理
 */

public class ClubMemberManageActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Filled by ClubMemberManageActivity_ViewBinding-style binding from activity_club_member; each
     * view must exist in that layout.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Passed to ClubSetJobActivity and matched in onActivityResult. requestRefreshCode is handled
     * there by a plain refresh.
     */
    public final int requestJobCode = 1300;
    public final int requestRefreshCode = 1301;

    public int clubId;
    public int userCount;

    /**
     * Backing items exposed to callbacks through getItems. String entries render with numBinder
     * and ClubMemberRes entries with manageBinder.
     */
    public Items items = new Items();
    public MultiTypeAdapter adapter;
    /**
     * Replaced on each ClubMemberChangeEvent, and read by the popup actions and getSelectedMember.
     */
    public ClubMemberRes selectedMember;
    public List<ClubNewMemberRes> members;
    public ClubMemberNumViewBinder numBinder;
    public ClubMemberManageViewBinder manageBinder;
    /**
     * Starts as an empty instance, so shareInvite can read it before setClubInfo stores the loaded
     * details.
     */
    public ClubInfo clubInfo = new ClubInfo();
    /**
     * Null until stored through setUserRight. While null, the popup offers only EXITCLUB.
     */
    public ClubUserRightRes userRight;
    public ClubMemberReq memberRequest;
    /**
     * Rebuilt on every getUserRightList call.
     */
    public ClubSetUserRightListReq rightListRequest;

    @Override
    public int getContentID() {
        return R.layout.activity_club_member;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so events keep arriving while the
        // activity is stopped.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // Both extras fall back to 0 when absent.
            clubId = getIntent().getIntExtra("clubId", 0);
            userCount = getIntent().getIntExtra("userCount",0);
        }
        memberRequest = new ClubMemberReq(clubId);
        adapter = new MultiTypeAdapter();
        manageBinder = new ClubMemberManageViewBinder(this, clubId);
        numBinder = new ClubMemberNumViewBinder(this);
        // Each item class in the adapter needs a binder; these two cover the count text and member
        // rows.
        adapter.register(String.class, numBinder);
        adapter.register(ClubMemberRes.class, manageBinder);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Fires the refresh listener, which loads details and rights.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // These two requests go out together; the member list is not requested from here.
            getClubDetails(clubId);
            getUserRightList();
        });
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a data intent is acted on.
        if (resultCode == RESULT_OK && data != null)
            switch (requestCode) {
                case requestJobCode:
                    Serializable result = data.getSerializableExtra("club_job_list");
                    AppUtils.castTo(result);
                    // The job result must be a non-empty String. A null or empty value shows a
                    // data-error toast and skips the refresh.
                    if (TextUtils.isEmpty((String) result)) {
                        AppUtils.showToastText("数据异常");
                        return;
                    }
                    smartRefreshLayout.autoRefresh();
                    break;
                case requestRefreshCode:
                    smartRefreshLayout.autoRefresh();
                    break;
            }
    }

    //获取成员列表
    private void getList() {
        // Sends memberRequest as built in initData; ClubMemberListCallback2 handles the reply.
        HttpPost.postJson(this, "https://api.club-service.example/v17/Club/GetClubUserListByType", GsonUtils.toJson3(memberRequest), new ClubMemberListCallback2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        // Reuses menu_save as an invite button; selecting it calls shareInvite.
        menuItem.setTitle("邀请");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ClubMemberEvent event) {
        likeMember(event);
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        if (isLogin) {
            // Tokens on both saved requests are reset before rights are fetched again; the member
            // list is not refetched here.
            rightListRequest.resetToken();
            memberRequest.resetToken();
            getUserRightList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            String shareContent = "越野道路千千万，让我们一起来作伴，快加入我们吧！";
            shareInvite(shareContent);
        }
        return super.onOptionsItemSelected(item);
    }

    public void getUserRightList() {
        rightListRequest = new ClubSetUserRightListReq();
        rightListRequest.setClubID(clubId);
        HttpPost.postJson(this, "https://api.club-service.example/v17/Club/GetUserRightList", GsonUtils.toJson3(rightListRequest), new ClubMemberRightCallback(this));
    }

    /**
     * 俱乐部成员监听
     */
    @Subscribe
    public void onEvent(ClubMemberChangeEvent event) {
        List<ClubTravelsType> items = new ArrayList<>();
        selectedMember = event.member;
        // Full-rights branch needs permissions 5, 6, 10 and 13 together. A member with userType 2
        // gets transfer, cancel admin, merit and kick. Any other member gets transfer, promote,
        // merit, title and kick.
        if (userRight != null && userRight.isHasPermission(5) && userRight.isHasPermission(6) && userRight.isHasPermission(10) && userRight.isHasPermission(13)) {
            if (selectedMember.userType == 2) {
                items.add(ClubTravelsType.ASSIGCLUB);
                items.add(ClubTravelsType.CANCELADMIN);
                items.add(ClubTravelsType.ADDMERIT);
                items.add(ClubTravelsType.SHOTOFFCLUB);
            } else {
                items.add(ClubTravelsType.ASSIGCLUB);
                items.add(ClubTravelsType.TOADMIN);
                items.add(ClubTravelsType.ADDMERIT);
                items.add(ClubTravelsType.SETTITLE);
                items.add(ClubTravelsType.SHOTOFFCLUB);
            }
        } else {
            // Example: a viewer with 5 and 10 but not 6 gets only EXITCLUB on a userType 2 member,
            // and title plus kick on others. Without 5 and 10, only EXITCLUB.
            if (userRight != null && userRight.isHasPermission(5) && userRight.isHasPermission(10)) {
                if (selectedMember.userType == 2) {
                    items.add(ClubTravelsType.EXITCLUB);
                } else {
                    items.add(ClubTravelsType.SETTITLE);
                    items.add(ClubTravelsType.SHOTOFFCLUB);
                }
            } else {
                items.add(ClubTravelsType.EXITCLUB);
            }
        }

        ClubTravelsPopup popup = new ClubTravelsPopup(this);
        // Each confirmation dialog gets this activity, so its listener can read selectedMember and
        // call the forwarders below.
        popup.setItemSelectListener(type -> {
            switch (type) {
                case ASSIGCLUB:
                    NoTitleDialog transferDialog = new NoTitleDialog(this, "确定要转让会长吗?\n转让会长后你将失去管理权限",
                            new MemberRemoveListener(this));
                    transferDialog.getDialog().show();
                    break;
                case CANCELADMIN:
                    NoTitleDialog rejectDialog = new NoTitleDialog(this, "确定撤销该干事吗?",
                            new MemberRejectListener(this));
                    rejectDialog.getDialog().show();
                    break;
                case TOADMIN:
                    NoTitleDialog approveDialog = new NoTitleDialog(this, "确定提拔为干事吗?",
                            new MemberApproveListener(this));
                    approveDialog.getDialog().show();
                    break;
                case ADDMERIT:
                    ClubAddMeritActivity.start(this, selectedMember.userName, clubId, selectedMember.userID);
                    break;
                case SETTITLE:
                    // The result returns through onActivityResult under requestJobCode.
                    ClubSetJobActivity.start(this, clubId, selectedMember.userID, requestJobCode);
                    break;
                case SHOTOFFCLUB:
                    ClubExitDialog kickDialog = new ClubExitDialog(this, "确定踢出该成员吗?",
                            new KickMemberCallback(this));
                    kickDialog.getDialog().show();
                    break;
                case EXITCLUB:
                    NoTitleDialog quitDialog = new NoTitleDialog(this, "确定要退出俱乐部吗?",
                            new ExitClubCallback(this));
                    quitDialog.getDialog().show();
                    break;
            }
        });
        // Shows the popup over the decor view with the options picked above.
        popup.toggleShowing(getWindow().getDecorView(), items);
    }

    private void shareInvite(String shareContent) {
        ClubShareDialog dialog = new ClubShareDialog(this);
        String clubLogoUrl = clubInfo.getLogoImgUrl();
        // The raw map is wrapped in SerializableHashMap so it can travel in the Bundle under
        // shareInfo.
        HashMap map = new HashMap();
        SerializableHashMap params = new SerializableHashMap();
        map.put("type", 1107);
        map.put("id", clubId);
        // Reads the name from clubInfo, so it holds whatever the details request last stored.
        String shareTitle = "找对了组织，越野越嗨——" + clubInfo.getClubName();
        map.put("clubName", shareTitle);
        map.put("introduce", shareContent);
        map.put("logoImgUrl", clubLogoUrl);
        params.setMap(map);
        Bundle args = new Bundle();
        args.putSerializable("shareInfo", params);
        // The club id is passed as a string together with the logo and introduction from clubInfo.
        dialog.setShareData(199, clubId + "", shareContent, clubInfo.getIntroduce(), clubLogoUrl, false, false, args);
        dialog.setShareTitle("邀请好友加入");
        dialog.show();
    }

    public static void start(Activity context, int clubId,int userCount) {
        Intent intent = new Intent(context, ClubMemberManageActivity.class);
        intent.putExtra("clubId", clubId);
        intent.putExtra("userCount", userCount);
        context.startActivity(intent);
    }

    //点赞
    public void likeMember(ClubMemberEvent event) {
        // Likes the user from the event; ClubMemberFollowCallback receives the event too.
        FansLikeReq req = new FansLikeReq();
        req.setLikeUserID(event.member.userID);
        req.setType(1);
        HttpPost.postJson(this, "https://api.club-service.example/v17/Fans/Like", GsonUtils.toJson3(req), new ClubMemberFollowCallback(this, event));
    }

    //踢出俱乐部
    private void removeMember(int userId, Boolean isClubial) {
        // Shows a loading dialog first; the callback gets isClubial and userId.
        showLoadingDialog();
        ClubMemberReq request = new ClubMemberReq(clubId);
        request.ouid = userId;
        HttpPost.postJson(this, "https://api.club-service.example/v17/Club/Remove", GsonUtils.toJson3(request), new ClubMemberRemoveCallback(this, isClubial, userId));
    }

    //设置或撤销干事
    private void setVicePresident(int userId, boolean isSet) {
        showLoadingDialog();
        ClubMemberReq request = new ClubMemberReq(clubId);
        request.ouid = userId;
        // isSet picks the add or remove endpoint; the request shape is the same either way.
        HttpPost.postJson(this, isSet ? "https://api.club-service.example/v17/Club/AddVicePresident" : "https://api.club-service.example/v17/Club/RemoveVicePresident", GsonUtils.toJson3(request), new VicePresidentCallback(this, isSet));
    }

    //退出俱乐部
    private void quitClub() {
        showLoadingDialog();
        ClubMemberReq request = new ClubMemberReq(clubId);
        HttpPost.postJson(this, "https://api.club-service.example/v17/Club/Quit", GsonUtils.toJson3(request), new ClubExitCallback(this));
    }

    //加入黑名单
    private void addToBlacklist(int userId) {
        // No loading dialog here. type 1 and the target user go in the request.
        ClubMemberReq request = new ClubMemberReq(clubId);
        request.type = 1;
        request.ouid = userId;
        HttpPost.postJson(this, "https://api.club-service.example/v17/Club/AddBlacklist", GsonUtils.toJson3(request), new ClubMemberActionCallback(this));
    }

    //转让
    private void transferOwner(int userId) {
        showLoadingDialog();
        ClubMemberReq request = new ClubMemberReq(clubId);
        request.ouid = userId;
        HttpPost.postJson(this, "https://api.club-service.example/v17/ClubUser/Transfer", GsonUtils.toJson3(request), new ClubMemberManageTransferCallback(this));
    }


    //通过clubId获取俱乐部detail
    public void getClubDetails(int clubId) {
        ClubDetailReq request = new ClubDetailReq(clubId);
        // The reply goes to ClubMemberTitleCallback.
        HttpPost.postJson(this, "https://api.club-service.example/v17/Club/GetClubDetails", GsonUtils.toJson3(request), new ClubMemberTitleCallback(this));
    }

    // Accessors used by the request callbacks and dialog listeners
    public static void callGetList(ClubMemberManageActivity activity) {
        // The only path in this class that calls getList.
        activity.getList();
    }

    public static void forwardSetVicePresident(ClubMemberManageActivity activity, int userId, boolean isSet) {
        activity.setVicePresident(userId, isSet);
    }

    public static void forwardTransferOwner(ClubMemberManageActivity activity, int userId) {
        activity.transferOwner(userId);
    }

    public static void forwardRemoveMember(ClubMemberManageActivity activity, int userId, Boolean isClubial) {
        activity.removeMember(userId, isClubial);
    }

    public static void forwardQuitClub(ClubMemberManageActivity activity) {
        activity.quitClub();
    }

    /**
     * After a kick with the box ticked, the same user is also barred from joining again.
     */
    public static void removeMemberAt(ClubMemberManageActivity activity, int userId) {
        // Sends only the blacklist request for userId.
        activity.addToBlacklist(userId);
    }

    public static MultiTypeAdapter getAdapter(ClubMemberManageActivity activity) {
        return activity.adapter;
    }

    public static int getClubId(ClubMemberManageActivity activity) {
        return activity.clubId;
    }

    public static ClubInfo getClubInfo(ClubMemberManageActivity activity) {
        return activity.clubInfo;
    }

    public static ClubInfo setClubInfo(ClubMemberManageActivity activity, ClubInfo clubInfo) {
        // Returns the value it stored, as do setUserRight and setMembers.
        activity.clubInfo = clubInfo;
        return clubInfo;
    }

    public static Items getItems(ClubMemberManageActivity activity) {
        return activity.items;
    }

    public static ClubMemberManageViewBinder getManageBinder(ClubMemberManageActivity activity) {
        return activity.manageBinder;
    }

    public static ClubMemberRes getSelectedMember(ClubMemberManageActivity activity) {
        return activity.selectedMember;
    }

    public static ClubUserRightRes getUserRight(ClubMemberManageActivity activity) {
        return activity.userRight;
    }

    public static ClubUserRightRes setUserRight(ClubMemberManageActivity activity, ClubUserRightRes userRight) {
        activity.userRight = userRight;
        return userRight;
    }

    public static List<ClubNewMemberRes> setMembers(ClubMemberManageActivity activity, List<ClubNewMemberRes> members) {
        activity.members = members;
        return members;
    }
}
