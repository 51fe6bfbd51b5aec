/*
 * Shows one pending request carried by a NIM SystemMessage (a team join application, a team invite
 * or a friend request) and lets the user accept or refuse it. Accepting posts the decision
 * straight to the server. Refusing a team application or a friend request first opens a reason
 * dialog, whose listener gets the prepared request. The static helpers give code outside the class
 * access to the message. Through setValidateStatus they also persist a new status in the NIM
 * message store, return the updated message with RESULT_OK and close the screen.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.UserExInfo;
import com.selreria.crosscountry.bean.request.ClubApplyReq;
import com.selreria.crosscountry.bean.request.CommunityValidateReq;
import com.selreria.crosscountry.bean.request.ValidateFriendReq;
import com.selreria.crosscountry.club.widget.ClubDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.buddy.friend.ValidateCallback;
import app.buddy.friend.ValidateRefuseListener;
import app.buddy.friend.BuddyApplyRefusalListener;

public class BuddyValidateActivity extends MVPBaseActivity<BasePresenter> {
    /*******************************************   ↓↓↓↓↓↓↓↓↓↓  View  ↓↓↓↓↓↓↓↓↓↓    ***************************************************/
    @BindView(R.id.iv_buddy_head)
    public HeadImageView ivBuddyHead;
    @BindView(R.id.tv_buddy_name)
    public TextView tvBuddyName;
    @BindView(R.id.tv_validate)
    public TextView tvValidate;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_buddy_signature_name)
    public TextView tvBuddySignatureName;
    /*******************************************   ↓↓↓↓↓↓↓↓↓↓  属性  Data  ↓↓↓↓↓↓↓↓↓↓    ***************************************************/
    public SystemMessage systemMessage;
    /**
     * Intent key used both for the incoming message and for the updated message put into the
     * result.
     */
    public static final String EXTRA_SYSTEM_MESSAGE = "system_message";


    /**
     * Started for a result, so the caller receives the message with its new status in
     * onActivityResult under EXTRA_SYSTEM_MESSAGE; the message travels as a Serializable extra.
     */
    public static void start(Activity context, SystemMessage message, int reqCode) {
        Intent intent = new Intent(context, BuddyValidateActivity.class);
        intent.putExtra(EXTRA_SYSTEM_MESSAGE, message);
        context.startActivityForResult(intent, reqCode);
    }

    /**
     * 供校验回调访问
     */
    public static SystemMessage getSystemMessage(BuddyValidateActivity activity) {
        return activity.systemMessage;
    }

    /**
     * Entry point for code outside this class to apply a final status; the call also finishes the
     * activity.
     */
    public static void setValidateStatus(BuddyValidateActivity activity, SystemMessageStatus status, SystemMessage msg) {
        activity.applyStatusAndFinish(status, msg);
    }

    /**
     * Writes the status to the NIM local message store by message id and onto the object itself,
     * then returns that object as the result. setResult comes before finish so that the result
     * reaches the caller.
     */
    private void applyStatusAndFinish(SystemMessageStatus status, SystemMessage msg) {
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(msg.getMessageId(), status);
        msg.setStatus(status);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SYSTEM_MESSAGE, msg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int getContentID() {
        return R.layout.buddy_validate_activity;
    }

    @Override
    public void initData() {
        // Without a message extra the screen is left unfilled.
        systemMessage = (SystemMessage) getIntent().getSerializableExtra(EXTRA_SYSTEM_MESSAGE);
        if (null == systemMessage) {
            return;
        }

        // A message id of 2 selects the friend title and wording below; any other id gets the club
        // ones.
        if (systemMessage.getMessageId() == 2){
            setToolBar(new NimToolBarOptions("好友验证"));
        }else
            setToolBar(new NimToolBarOptions("俱乐部验证"));

        // Only a message still in the init status can be decided; an already handled one closes
        // the screen at once, after the toolbar was set.
        if (systemMessage.getStatus() != SystemMessageStatus.init) {
            finish();
            return;
        }
        // The request's own text is shown if present. Otherwise a line is built from the sender
        // account, plus the team's name for club requests, which falls back to the raw target id
        // when the team is not found locally.
        if(!TextUtils.isEmpty(systemMessage.getContent())){
            tvValidate.setText(systemMessage.getContent());
        }else{
            if (systemMessage.getMessageId() == 2){
                tvValidate.setText(systemMessage.getFromAccount() + " "+ "请求加您为好友");
            }else{
                Team team = NimUIKit.getTeamProvider().getTeamById(systemMessage.getTargetId());
                tvValidate.setText(systemMessage.getFromAccount() + " "+ "请求加入" + (team != null ? team.getName() : systemMessage.getTargetId()));
            }
        }

        // User info is read locally and may be null. Its extension is JSON parsed into UserExInfo,
        // and the city and signature rows keep their layout defaults when a value is empty.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(systemMessage.getFromAccount());
        String extension = userInfo == null ? null : userInfo.getExtension();
        if (!TextUtils.isEmpty(extension)){
            UserExInfo userExInfo = GsonUtils.fromJson3(extension, UserExInfo.class);
            if (null!=userExInfo&&!TextUtils.isEmpty(userExInfo.getCity())){
                tvCity.setText(userExInfo.getCity());
            }
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getSignature())){
                tvBuddySignatureName.setText(userInfo.getSignature());
        }
        tvBuddyName.setText(UserInfoHelper.getUserDisplayNameEx(systemMessage.getFromAccount(), "我"));
        ivBuddyHead.loadBuddyAvatar(systemMessage.getFromAccount());
    }

    /*******************************************   ↓↓↓↓↓↓↓↓↓↓ 事件监听  Click  ↓↓↓↓↓↓↓↓↓↓    ***************************************************/
    @OnClick({R.id.tv_Refuse_buddy, R.id.tv_pass_buddy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Refuse_buddy:
                handleValidate(false);
                break;
            case R.id.tv_pass_buddy:
                handleValidate(true);
                break;
        }
    }

    /**
     * Sends 1 for accept and 2 for refuse in every branch. ApplyJoinTeam and AddFriend post at
     * once only on accept; otherwise they open the reason dialog, whose listener gets the prepared
     * request and the same callback. TeamInvite posts either choice at once with no reason, and it
     * names the current user instead of the sender. Any other message type does nothing.
     */
    public void handleValidate(boolean pass) {
        ValidateCallback validateCallback = new ValidateCallback(BuddyValidateActivity.this, pass) ;

        switch (systemMessage.getType()) {
            case ApplyJoinTeam:
                ClubApplyReq clubApplyReq = new ClubApplyReq();
                clubApplyReq.type = pass ? 1 : 2;
                clubApplyReq.groupIDExtend = systemMessage.getTargetId();
                clubApplyReq.toUserNameExtend = systemMessage.getFromAccount();

                if (pass) {//同意加入请求
                    HttpPost.postJson(BuddyValidateActivity.this, "https://api.offroad.example/v17/ClubUser/AgreeOrRejectBygroupID", GsonUtils.toJson3(clubApplyReq), validateCallback);
                } else {
                    new ClubDialog(BuddyValidateActivity.this, "拒绝理由", "填写拒绝理由...", new ValidateRefuseListener(BuddyValidateActivity.this, clubApplyReq, validateCallback)).getDialog().show();
                }
                break;
            case TeamInvite:
                CommunityValidateReq validateReq = new CommunityValidateReq();
                validateReq.setStatus(pass ? 1 : 2);
                validateReq.setGroupIDExtend(systemMessage.getTargetId());
                validateReq.setUserNameExtend(UserPrefs.getUserNameExtend());
                HttpPost.postJson(BuddyValidateActivity.this, "https://api.offroad.example/v17/Group/GroupOperation", GsonUtils.toJson3(validateReq), validateCallback);
                break;
            case AddFriend:
                ValidateFriendReq validateFriendReq = new ValidateFriendReq();
                validateFriendReq.setStatus(pass?1:2);
                validateFriendReq.setFriendNameExtend(systemMessage.getFromAccount());

                if (pass){//同意加好友
                    HttpPost.postJson(BuddyValidateActivity.this, "https://api.offroad.example/v17/Friend/UpdateApply", GsonUtils.toJson3(validateFriendReq), validateCallback);
                }else{
                    new ClubDialog(BuddyValidateActivity.this, "拒绝理由", "填写拒绝理由...", new BuddyApplyRefusalListener(BuddyValidateActivity.this, validateFriendReq, validateCallback)).getDialog().show();
                }
                break;
        }
    }
}
