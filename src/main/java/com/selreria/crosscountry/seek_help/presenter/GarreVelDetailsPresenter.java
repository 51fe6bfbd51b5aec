/*
 * Backs the screen for one help request. It fetches the request's details, works out the current
 * user's role and progress as one of the status constants, and sends join, arrive, cancel-join,
 * complete and remove requests. setItent must run first: it builds mHelpDetailsReq, which the
 * details, user-list, complete and remove calls post, and then requests details. helpDetailsRes is
 * read by most methods, and dealHelpUserList, setCurrentUserStatus and showErrorView dereference
 * it without a null check. startTimers begins a 10-second poll that either posts the user's
 * position or refreshes the user list, until the request is no longer ongoing.
 */
package com.selreria.crosscountry.seek_help.presenter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.bean.request.GetFansListReq;
import com.selreria.crosscountry.bean.request.HelpDeleteRequest;
import com.selreria.crosscountry.bean.request.HelpDetailsReq;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import rescue.presenter.callback.HelpDetailsCallback;
import rescue.presenter.callback.HelpUserListCallback;
import rescue.presenter.callback.HelpUserListRefreshCallback;
import rescue.presenter.callback.HelpStatusUpdateCallback;
import rescue.presenter.callback.JoinRoomCallback;
import rescue.presenter.callback.QuitRoomCallback;
import rescue.presenter.callback.FinishHelpCallback;
import rescue.presenter.callback.StopLocationCallback;
import rescue.presenter.callback.GarreVelJoinCallback;
import rescue.presenter.callback.UnreadCountCallback;
import garrevel.view.HelpUserView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GarreVelDetailsPresenter extends BasePresenter<HelpUserView> {

    /**
     * Values 1 to 4 describe the publisher's view and 5 to 8 a non-publisher's; isShowCancelView
     * and isShowEditView compare with <=, so the numeric order matters.
     */
    public static final int SOS_PENDING_RESPONSE = 1;//发布求援 等待响应
    public static final int SOS_PARTICIPATE = 2;//发布求援且有人参与救援
    public static final int SOS_RESPONSE_ARRIVE = 3;//已有人参与并到达现场
    public static final int SOS_COMPLETE = 4;//救援完成
    public static final int NOT_PARTICIPATE = 5;//还未参与
    public static final int PARTICIPATE_NOT_ARRIVE = 6;//已参与未到达
    public static final int PARTICIPATE_ARRIVE = 7;//已参与并到达
    public static final int PARTICIPATE_COMPLETE = 8;//已参与且求援已完成
    /**
     * Used for both roles when the request status is 3 or showErrorView gets code 7005.
     */
    public static final int SOS_CANCEL = 9;//取消求援



    /**
     * The poll started by startTimers; null or unsubscribed while no poll runs.
     */
    public Subscription mRescurUsersSubscription;
    public HelpDetailsRes helpDetailsRes;
    public HelpDetailsReq mHelpDetailsReq;
    public boolean isShowTeamChat = false;
    /**
     * Computed by setCurrentUserStatus from helpDetailsRes; showErrorView can also set it
     * directly. It is 0 until first computed.
     */
    public int mCurrentUserStatus;

    /**
     * Help id from setItent (0 if the extra is absent), sent in join, arrive, cancel-join and
     * position requests.
     */
    public int helpID;

    /**
     * Removes the entry for the help owner's user ID from a fresh list, stores the rest in
     * helpDetailsRes and recomputes the status. The view is dismissed only when the status
     * changed, and it always receives the removed entry or null. With a null list the stored list
     * is kept and only the status is recomputed.
     */
    public final void dealHelpUserList(List<HelpUserInfo> users) {
        HelpUserInfo userInfo = null;
        if (users != null) {
            userInfo = removeRescuer(users);
            helpDetailsRes.setListHelpUser(users);
        }
        int oldStatus = mCurrentUserStatus;
        setCurrentUserStatus();
        if (oldStatus != mCurrentUserStatus) {
            mView.onDismissed();
        }
        mView.onUserInfo(userInfo);
    }

    public final void getRescueUserList() {
        HttpPost.postJson(this, "https://api.app.example/v17/Help/GetHelpUserList", GsonUtils.toJson3(mHelpDetailsReq),
                new HelpUserListCallback(this));
    }

    /**
     * Posts the current position with the help id. With no location the loading dialog is
     * dismissed and nothing is sent, so that poll tick neither posts nor refreshes.
     */
    private void getRescueUsersAndPostPos() {
        HelpDeleteRequest req = new HelpDeleteRequest();
        req.helpID = helpID;
        LatLng latLng = mView.getLocation();
        if (latLng == null) {
            mView.dismissLoadingDialog();
            return;
        }
        req.lat = latLng.latitude;
        req.lng = latLng.longitude;
        HttpPost.postJson(this, "https://api.app.example/v17/Help/PostPosition", GsonUtils.toJson3(req),
                new HelpUserListRefreshCallback(this));
    }

    /**
     * True if any user has isArrived equal to 1; false for a null list or when none has.
     */
    private boolean hasArrived(List<HelpUserInfo> users) {
        if (users == null) {
            return false;
        }
        for (HelpUserInfo userInfo : users) {
            if (userInfo.getIsArrived() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only if the logged-in user appears in the stored list with isArrived equal to 1.
     */
    private boolean isArrived() {
        List<HelpUserInfo> users = helpDetailsRes.getListHelpUser();
        if (users == null || users.isEmpty()) {
            return false;
        }
        for (HelpUserInfo user : users) {
            if (user.getUserID() == UserPrefs.getUserId() && user.getIsArrived() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a probe holding the help owner's user ID and relies on HelpUserInfo.equals for
     * indexOf and remove. The first match is returned; the second remove drops one more matching
     * entry if the list held a duplicate.
     */
    @Nullable
    private HelpUserInfo removeRescuer(List<HelpUserInfo> users) {
        HelpUserInfo temHelp = new HelpUserInfo();
        temHelp.setUserID(helpDetailsRes.getUserID());
        int rescureIndex = users.indexOf(temHelp);
        HelpUserInfo rescuer = null;
        if (rescureIndex >= 0) {
            //remove rescuer
            rescuer = users.remove(rescureIndex);
        }
        users.remove(temHelp);
        return rescuer;
    }

    /**
     * Status 3 overrides role. Status 2 gives SOS_COMPLETE or PARTICIPATE_COMPLETE depending on
     * isPublisher. Example: a non-publisher with request status 1, isJoin 1 and own isArrived 0
     * gets PARTICIPATE_NOT_ARRIVE.
     */
    private void setCurrentUserStatus() {
        int currentStatus = helpDetailsRes.getStatus();
        if (currentStatus == 3) {
            mCurrentUserStatus = SOS_CANCEL;
            return;
        }
        if (isPublisher()) {
            //当前用户为发布者
            if (currentStatus == 2) {
                //求援已完成
                mCurrentUserStatus = SOS_COMPLETE;
                return;
            }
            List<HelpUserInfo> users = helpDetailsRes.getListHelpUser();
            if (users == null || users.isEmpty()) {
                mCurrentUserStatus = SOS_PENDING_RESPONSE;
            } else if (users.size() == 1 && users.get(0).getUserID() == helpDetailsRes.getUserID()) {
                mCurrentUserStatus = SOS_PENDING_RESPONSE;
            } else {
                if (hasArrived(users)) {
                    mCurrentUserStatus = SOS_RESPONSE_ARRIVE;
                } else {
                    mCurrentUserStatus = SOS_PARTICIPATE;
                }
            }
        } else {
            //当前用户非发布者
            if (currentStatus == 2) {
                //求援已完成
                mCurrentUserStatus = PARTICIPATE_COMPLETE;
                return;
            }
            if (isJoin()) {
                if (isArrived()) {
                    mCurrentUserStatus = PARTICIPATE_ARRIVE;
                } else {
                    mCurrentUserStatus = PARTICIPATE_NOT_ARRIVE;
                }
            } else {
                mCurrentUserStatus = NOT_PARTICIPATE;
            }
        }
    }

    /**
     * Always dismisses the loading dialog first. For 7005 and 7009, a request status that already
     * matches ends the case at once, so repeats do nothing. Otherwise the status is set, polling
     * stops and the view refreshes; the toast and dismissal follow only if the user status was not
     * already the target.
     */
    public final void showErrorView(int code, String msg) {
        mView.dismissLoadingDialog();
        switch (code) {
            case 7002:
                mView.onShowLoading();
                break;
            case 7008:
                // Asks the server for the user's ongoing help request instead of showing an error.
                getUserCurrentHelp();
                break;
            case 7005://救援已取消
                if (helpDetailsRes.getStatus() == 3) break;
                helpDetailsRes.setStatus(3);
                stopTimerLocation();
                if (mCurrentUserStatus != SOS_CANCEL) {
                    mView.showToast("救援已取消");
                    mCurrentUserStatus = SOS_CANCEL;
                    mView.onDismissed();
                }
                break;
            case 7009://已经获救
                if (helpDetailsRes.getStatus() == 2) break;
                helpDetailsRes.setStatus(2);
                stopTimerLocation();
                if (mCurrentUserStatus != PARTICIPATE_COMPLETE) {
                    mView.showToast("对方已获救");
                    mCurrentUserStatus = PARTICIPATE_COMPLETE;
                    mView.onDismissed();
                }
                break;
            default:
                // Any other code shows the server's message.
                AppUtils.showErrorToast(msg);
                break;
        }
    }

    /**
     * First tick comes after 10 seconds, then one every 10 seconds on the main thread, until the
     * context's lifecycle binding or stopTimers ends it. Ticks before details load do nothing, and
     * once the request is no longer ongoing the poll cancels itself.
     */
    private Subscription timerGetRescueUsers() {
        return Observable.interval(10, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(mContext.bindToLifecycle())
                .subscribe(aLong -> {
                    if(helpDetailsRes == null){
                        return;
                    }
                    if (!isCurrentHelp()) {
                        stopTimers();
                        return;
                    }
                    if (isJoin() && mCurrentUserStatus != PARTICIPATE_ARRIVE) {
                        //如果已经是到达状态，则不用回传坐标
                        LatLng latLng = mView.getLocation();
                        if (latLng != null) {
                            mHelpDetailsReq.setLat(latLng.latitude);
                            mHelpDetailsReq.setLng(latLng.longitude);
                        }
                        getRescueUsersAndPostPos();
                    } else {
                        // Coordinates set on earlier ticks are cleared, so the list request
                        // carries none.
                        mHelpDetailsReq.setLat(null);
                        mHelpDetailsReq.setLng(null);
                        getRescueUserList();
                    }
                });
    }

    /**
     * Joins with the live location, falling back to the stored location strings; parseDouble
     * throws if those are null or not numbers. A stored latitude or longitude of 0 counts as no
     * fix yet, and nothing is sent.
     */
    public void addHelp() {
        HelpDeleteRequest request = new HelpDeleteRequest();
        request.helpID = helpID;
        LatLng latLng = mView.getLocation();
        if (latLng == null) {
            Double locationLat = Double.parseDouble(UserPrefs.getLocationLat());
            Double locationLng = Double.parseDouble(UserPrefs.getLocationLng());
            //判断是否已获取到定位
            if (locationLat == 0 || locationLng == 0) {
                AppUtils.showToast("定位中");
                mView.dismissLoadingDialog();
                return;
            }
            request.lat = locationLat;
            request.lng = locationLng;
        } else {
            request.lat = latLng.latitude;
            request.lng = latLng.longitude;
        }
        HttpPost.postJson(this, "https://api.app.example/v17/Help/JoinHelp", GsonUtils.toJson3(request), new JoinRoomCallback(this));
    }

    /**
     * Unlike addHelp there is no stored-location fallback: without a live location the user gets a
     * toast and nothing is posted.
     */
    public void arrive() {
        HelpDeleteRequest request = new HelpDeleteRequest();
        request.helpID = helpID;
        LatLng latLng = mView.getLocation();
        if (latLng == null) {
            AppUtils.showToast("位置获取失败");
            mView.dismissLoadingDialog();
            return;
        }
        request.lat = latLng.latitude;
        request.lng = latLng.longitude;
        HttpPost.postJson(this, "https://api.app.example/v17/Help/Arrived", GsonUtils.toJson3(request), new HelpStatusUpdateCallback(this));
    }

    /**
     * Straight-line distance in metres between the user and the help point, accepted up to 1000
     * inclusive: 1000.0 passes, 1000.1 does not. False when the location or the details are
     * missing.
     */
    public boolean canEnsureArrive() {
        LatLng latLng = mView.getLocation();
        if (latLng == null) return false;
        if (helpDetailsRes == null) return false;
        LatLng helpLatLng = new LatLng(helpDetailsRes.getLat(), helpDetailsRes.getLng());
        float distance = AMapUtils.calculateLineDistance(latLng, helpLatLng);
        return distance <= 1000;
    }

    public void cancelHelp() {
        HelpDeleteRequest request = new HelpDeleteRequest();
        request.helpID = helpID;
        HttpPost.postJson(this, "https://api.app.example/v17/Help/CancelJoin", GsonUtils.toJson3(request), new QuitRoomCallback(this));
    }

    public void completeHelp() {
        HttpPost.postJson(this, "https://api.app.example/v17/Help/Sucess", GsonUtils.toJson3(mHelpDetailsReq), new StopLocationCallback(this));
    }

    public int getCurrentUserStatus() {
        return mCurrentUserStatus;
    }

    public void getDetails() {
        HttpPost.postJson(this, "https://api.app.example/v17/Help/GetDetails", GsonUtils.toJson3(mHelpDetailsReq), new HelpDetailsCallback(this));
    }

    public HelpDetailsRes getHelpDetailsRes() {
        return helpDetailsRes;
    }

    public int getHelpID() {
        return helpID;
    }

    /**
     * Queries by the logged-in user's id; UnreadCountCallback receives the reply.
     */
    public void getUserCurrentHelp() {
        GetFansListReq req = new GetFansListReq();
        req.setFindID(UserPrefs.getUserId());
        HttpPost.postJson(this, "https://api.app.example/v17/Help/GetOngoingHelp", GsonUtils.toJson3(req), new UnreadCountCallback(this));
    }

    /**
     * Users whose isRescuer is not 1 go straight to the view; for rescuers the profile is fetched
     * first, and GarreVelJoinCallback also receives the user.
     */
    public void getUserRescueInfo(HelpUserInfo userInfo) {

        if (userInfo.getIsRescuer() != 1) {
            mView.onJoinResult(true, userInfo, null);
            return;
        }
        GetFansListReq req = new GetFansListReq();
        req.setFindID(userInfo.getUserID());
        HttpPost.postJson(this, "https://api.app.example/v17/Rescuer/GetInfo", GsonUtils.toJson3(req), new GarreVelJoinCallback(this, userInfo));
    }

    public boolean hasTravels() {
        if (helpDetailsRes != null) {
            return helpDetailsRes.getHasTravels() == 1;
        } else {
            return false;
        }
    }

    /**
     * Ongoing means request status 0 or 1; false before details load.
     */
    public boolean isCurrentHelp() {
        if (helpDetailsRes != null) {
            return helpDetailsRes.getStatus() == 0 || helpDetailsRes.getStatus() == 1;
        }
        return false;
    }

    public boolean isJoin() {
        if (helpDetailsRes != null) {
            return helpDetailsRes.getIsJoin() == 1;
        } else {
            return false;
        }
    }

    public boolean isPublisher() {
        if (helpDetailsRes != null) {
            return helpDetailsRes.getUserStatus() == 1;
        } else {
            return false;
        }
    }

    /**
     * True for values 2 or below, which covers SOS_PENDING_RESPONSE, SOS_PARTICIPATE and the
     * initial 0 before any status is computed.
     */
    public boolean isShowCancelView() {
        return mCurrentUserStatus <= SOS_PARTICIPATE;
    }

    /**
     * Same comparison up to SOS_RESPONSE_ARRIVE, so this stays true after a responder arrives
     * while isShowCancelView turns false.
     */
    public boolean isShowEditView() {
        return mCurrentUserStatus <= SOS_RESPONSE_ARRIVE;
    }

    public boolean isShowTeamChat() {
        return isShowTeamChat;
    }

    public void quitRoom() {
        mView.setEnabled(false);
    }

    public void removeHelp() {
        HttpPost.postJson(this, "https://api.app.example/v17/Help/Remove", GsonUtils.toJson3(mHelpDetailsReq), new FinishHelpCallback(this));
    }

    public void setHelpID(int helpID) {
        this.helpID = helpID;
    }

    /**
     * The help id comes from the "id" extra (0 if absent) and the room id from "data". Both go
     * into a new mHelpDetailsReq before details are requested.
     */
    public void setItent(Intent intent) {
        helpID = intent.getIntExtra("id", 0);
        String roomid = intent.getStringExtra("data");

        mHelpDetailsReq = new HelpDetailsReq();
        mHelpDetailsReq.setId(helpID);
        mHelpDetailsReq.setRoomID(roomid);
        isShowTeamChat = false;

        getDetails();
    }

    /**
     * Does nothing unless the request is ongoing; a running poll is cancelled first, so each call
     * leaves one poll in place.
     */
    public void startTimers() {
        if (!isCurrentHelp()) {
            return;
        }
        if (mRescurUsersSubscription != null && !mRescurUsersSubscription.isUnsubscribed()) {
            mRescurUsersSubscription.unsubscribe();
        }
        mRescurUsersSubscription = timerGetRescueUsers();
    }

    /**
     * Stops polling and asks the view to refresh.
     */
    public void stopTimerLocation() {
        stopTimers();
        mView.onRefresh();
    }

    public void stopTimers() {
        if (mRescurUsersSubscription != null && !mRescurUsersSubscription.isUnsubscribed()) {
            mRescurUsersSubscription.unsubscribe();
        }
    }

    public void teamMsgNotify() {
        mView.setEnabled(true);
    }

    public void toChatRoom() {

    }
}
