/*
 * Lets the user type a verification message and send either a friend request or a request to join
 * a group, chosen by the type extra given to start. initData reads the target id and the type from
 * the intent and picks the toolbar title. The menu's send item calls submitValidate, which checks
 * and trims the text and then dispatches. Friend requests go out as an HTTP post with
 * AskSendCallback; group requests go through TeamService with AskTeamCallback.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.selreria.crosscountry.bean.request.AddFriendReq;
import com.selreria.crosscountry.bean.request.JoinCommunityReq;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.http.SimpleCallback;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.buddy.friend.AskSendCallback;
import app.buddy.friend.AskTeamCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BuddyAskActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Only TYPE_FRIEND and TYPE_COMMUNITY are accepted. Any other value, including the default 0
     * when the extra is missing, makes initData show a toast and finish.
     */
    public static final int TYPE_FRIEND = 0x1;      //发送验证消息的类型  好友
    public static final int TYPE_COMMUNITY = 0x2;   //发送验证消息的类型  社区
    public static final String EXTRA_NIM_ID = "nimId";
    public static final String EXTRA_TYPE = "type";

    @Retention(RetentionPolicy.SOURCE)
    private @interface ValidateType {
    }

    @BindView(R.id.et_ask_message)
    public ClearEditTextWithIcon etAskMessage;

    public int requestType;
    public String targetId;      //对方的ID或者群组ID
    public String validateInfo;       //发送出去的验证消息
    /**
     * One callback instance is created with the activity and is shared by both HTTP requests.
     */
    public SimpleCallback callback = new AskSendCallback(this);


    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, BuddyAskActivity.class);
        intent.putExtra(EXTRA_NIM_ID, id);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * 供回调发送群组验证申请
     */
    public static void startCommunityApply(BuddyAskActivity activity) {
        // submitValidate sends group requests through applyJoinTeam2, so the HTTP group path in
        // sendCommunityApply is reached only through this helper.
        activity.sendCommunityApply();
    }

    /**
     * 供回调获取验证类型
     */
    public static int getRequestType(BuddyAskActivity activity) {
        return activity.requestType;
    }

    @Override
    public int getContentID() {
        return R.layout.buddy_ask_activity;
    }

    /**
     * 发送好友验证申请
     **/
    private void sendFriendApply() {
        AddFriendReq req = new AddFriendReq();
        // targetId is whatever arrived in the nimId extra; it is sent without any check.
        req.setFriendNameExtend(targetId);
        req.setValidateInfo(validateInfo);
        HttpPost.postJson(this, "https://api.buddyapp.example/v17/Friend/AddFriend", GsonUtils.toJson3(req), callback);
    }

    /**
     * 发送群组验证申请
     **/
    private void sendCommunityApply() {
        JoinCommunityReq req = new JoinCommunityReq();
        req.setGroupIDExtend(targetId);
        req.setValidateInfo(validateInfo);
        HttpPost.postJson(this, "https://api.buddyapp.example/v17/Group/GroupApply", GsonUtils.toJson3(req), callback);
    }

    @Override
    public void finish() {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        super.finish();
    }

    @Override
    public void initData() {
        etAskMessage.setDeleteImage(R.drawable.delete_icon);
        Intent intent = getIntent();
        targetId = intent.getStringExtra(EXTRA_NIM_ID);
        requestType = intent.getIntExtra(EXTRA_TYPE, 0);
        ToolBarOptions baseOption = new NimToolBarOptions();
        if (requestType == TYPE_FRIEND) {
            baseOption.titleId = R.string.friends_validate;
        } else if (requestType == TYPE_COMMUNITY) {
            baseOption.titleId = R.string.community_validate;
        } else {
            AppUtils.showToastText("数据异常");
            // finish() returns normally, so setToolBar below still runs for an unknown type.
            finish();
        }
        setToolBar(baseOption);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The shared save menu is reused here, with its item retitled to the kit's send string.
        menu.findItem(R.id.menu_save).setTitle(com.bellebex.kit.R.string.send);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int i = item.getItemId();
        if (i == R.id.menu_save) {
            submitValidate();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 发送通过申请至群组管理员
     **/
    public void applyJoinTeam2() {
        // Sends the join request through TeamService with targetId as the group id.
        // AskTeamCallback gets this activity so it can report the result.
        NIMClient.getService(TeamService.class).applyJoinTeam(targetId, validateInfo).setCallback(new AskTeamCallback(this));
    }

    /**
     * 发送
     **/
    public void submitValidate() {
        // Empty text skips the character check and is sent as it is. Non-empty text must pass
        // isSafeText and is then trimmed, e.g. '  hi ' is sent as 'hi'. Because the check runs
        // before trimming, isSafeText also sees the surrounding spaces.
        validateInfo = etAskMessage.getText().toString();
        if (!TextUtils.isEmpty(validateInfo)) {
            if (!CommonUtils.isSafeText(validateInfo)) {
                AppUtils.showToastText("验证消息不能输入特殊字符");
                return;
            }
            validateInfo = validateInfo.trim();
        }
        if (requestType == TYPE_FRIEND) {
            sendFriendApply();
            // The event is logged when the request is sent, whatever the reply turns out to be.
            StatisticsTracker.onEvent("message_LMadd_SHlistSDaddSG");
        } else if (requestType == TYPE_COMMUNITY) {
            applyJoinTeam2();
        }
    }
}
