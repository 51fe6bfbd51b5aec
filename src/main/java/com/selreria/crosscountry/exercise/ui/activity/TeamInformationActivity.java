/*
 * Shows a team's details for an activity and its group chat. The two launchers put the activity
 * ID, the session ID and, optionally, a chat conversation into the Intent, and initData reads them
 * back and asks the presenter to load the team. The presenter reports back through the
 * ExerciseDialogView callbacks: showDialogResult fills the screen from the loaded TeamInfoRes,
 * showDialogState shows a saved description, and showDialogMessage reverts the notification switch
 * after a failed change. Clicks go through onViewClicked, an edited description comes back through
 * onActivityResult, and the toolbar item builds a share dialog from the loaded team.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.TeamInfoRes;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.exercise.presenter.TeamInformationPresenter;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.chat.kit.conversation.ConversationHelper;
import app.util.ApiEndpoints;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.share.CommonShareDialog;
import app.exercise.listener.TeamNotifySwitchCallback;
import app.exercise.callback2.ExerciseDialogView;

import java.util.HashMap;
import java.util.List;

public class TeamInformationActivity extends MVPBaseActivity<TeamInformationPresenter> implements ExerciseDialogView {

    /**
     * Request code for the description editor; onActivityResult acts only on results that carry
     * this code.
     */
    public static final int REQUEST_CODE_DESCRIBE = 1211;
    /**
     * Group chat session ID from the Intent, used for group lookups and description updates.
     */
    public String sessionId;
    /**
     * describeInfo keeps the text returned by the editor so that showDialogState can display it
     * later; creatorName comes from the member whose flag is 1.
     */
    public String describeInfo, creatorName;
    /**
     * activityId defaults to 0 when the extra is missing; creatorId stays 0 until showDialogResult
     * sets it, and it gates editing the description and showing the cost row.
     */
    public int activityId, creatorId;
    /**
     * Set only by startWithConversation; it is null when the screen is opened through start.
     */
    public Conversation conversation;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView uiEmptyView;
    @BindView(R.id.iv_team_information_head)
    public HeadImageView ivTeamHead;
    @BindView(R.id.tv_team_information_name)
    public TextView tvTeamName;
    @BindView(R.id.tv_team_information_id)
    public TextView tvTeamId;
    @BindView(R.id.tv_team_creater)
    public TextView tvTeamCreater;
    @BindView(R.id.tv_team_member)
    public TextView tvTeamMember;
    @BindView(R.id.tv_team_describe)
    public TextView tvTeamDescribe;
    @BindView(R.id.switch_team_notify)
    public SwitchCompat switchTeamNotify;
    @BindView(R.id.tv_team_send)
    public TextView tvTeamSend;
    @BindView(R.id.ll_exercise_cost)
    public LinearLayout llCost;
    /**
     * Null until a load succeeds, which is why the menu and click handlers check it first.
     */
    public TeamInfoRes teamInfo;
    @Override
    public int getContentID() {
        return R.layout.activity_team_information;
    }

    /**
     * 跳转到团队信息界面
     */
    public static void start(Activity context, String sessionId, final int activityID) {
        Intent intent = new Intent();
        intent.putExtra("activityID", activityID);
        intent.putExtra("sessionId", sessionId);
        intent.setClass(context, TeamInformationActivity.class);
        context.startActivityForResult(intent, 351);
    }

    public static void startWithConversation(Activity context, String sessionId, final int activityID, Conversation conversation) {
        Intent intent = new Intent();
        intent.putExtra("activityID", activityID);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("conversation", conversation);
        intent.setClass(context, TeamInformationActivity.class);
        context.startActivityForResult(intent, 351);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The extras written by start or startWithConversation are read here.
        conversation = intent.getParcelableExtra("conversation");
        activityId = intent.getIntExtra("activityID", 0);
        sessionId = intent.getStringExtra("sessionId");
        ConversationInfo info = ConversationHelper.getConversationInfo(conversation);
        // The load outcome is handled in showDialogResult, which also dismisses the loading
        // dialog.
        mPresenter.getData(activityId);
        // The switch mirrors the conversation's silent flag, and it is unchecked when there is no
        // conversation info.
        if (info != null) {
            switchTeamNotify.setChecked(info.isSilent);
        } else {
            switchTeamNotify.setChecked(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The error view's button retries the whole load, and the rerun of initData also resets
        // the switch.
        uiEmptyView.setBtnListener(view ->{
            showLoadingDialog();
            initData();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, and describeInfo keeps its old
        // value.
        if (resultCode == RESULT_OK && data != null) {
            describeInfo = data.getStringExtra("info_data");
            switch (requestCode) {
                case REQUEST_CODE_DESCRIBE:
                    // An update is sent only when the text changed; returning the same text that
                    // tvTeamDescribe already shows sends nothing.
                    if (!describeInfo.equals(tvTeamDescribe.getText().toString())) {
                        mPresenter.updateGroup(sessionId, UserPrefs.getImUserId(), describeInfo);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("队伍信息"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The save menu layout is reused with a share icon, so menu_save works as the share
        // button.
        menu.findItem(R.id.menu_save).setIcon(R.drawable.share_bg);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            if(teamInfo != null) {
                String tempS = "";
                // The member count minus one becomes a prefix: 4 members give "3人已参加\n", while 1
                // or 0 members add no prefix.
                List<?> members = ChatManager.Instance().getGroupMembers(sessionId, false);
                if (members.size()-1>0)tempS = (members.size()-1)+"人已参加\n";
                String content = teamInfo.activityName;
                String abstractText = getResources().getString(R.string.share_content);
                // The map is wrapped so it can travel in the Bundle as a Serializable under
                // "shareInfo".
                HashMap<String, Object> hashMap = new HashMap<>();
                SerializableHashMap serializableMap = new SerializableHashMap();
                hashMap.put("type", 101);
                hashMap.put("id", teamInfo.activityID);
                hashMap.put("activityName", content);
                // When there is no scheduling text, the description falls back to the
                // share_content string; the member prefix is kept in both cases.
                if (!TextUtils.isEmpty(teamInfo.scheduling)) {
                    hashMap.put("activityDescripition", tempS + teamInfo.scheduling);
                } else {
                    hashMap.put("activityDescripition", tempS + abstractText);
                }
                hashMap.put("coverImgUrl", teamInfo.icon);
                serializableMap.setMap(hashMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shareInfo", serializableMap);
                CommonShareDialog shareDialog = new CommonShareDialog(this);
                // The link is ActivityShareUrl with the activity ID appended, for example the ID
                // 42 is added at the end.
                String shareUrl = ApiEndpoints.ActivityShareUrl + teamInfo.activityID;
                String shareTitle = "活动分享-" + teamInfo.activityName;
                shareDialog.setShareInfoWithBundle(1, shareUrl, shareTitle, teamInfo.scheduling, teamInfo.icon, bundle).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ButterKnife routes clicks on every listed view ID to this handler.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.tv_team_creater, R.id.tv_team_member, R.id.tv_team_describe, R.id.switch_team_notify, R.id.tv_team_send, R.id.ll_exercise_cost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the creator's profile; creatorId is still 0 if this is tapped before the team
            // has loaded.
            case R.id.tv_team_creater:
                //跳转到对应的人员界面
                MyCreateActivity.start(this, 0, creatorId);
                break;
            // Opens the member list only when the list is present and not empty.
            case R.id.tv_team_member:
                //参观活动成员
                if (teamInfo != null && teamInfo.listMember != null && !teamInfo.listMember.isEmpty()) {
                    TeamMemberActivity.start(this, teamInfo.listMember);
                }
                break;
            // Only the creator may edit the description, and the editor returns through
            // onActivityResult with REQUEST_CODE_DESCRIBE.
            case R.id.tv_team_describe:
                //修改团队描述
                //跳转到修改界面
                if (UserPrefs.getUserId() == creatorId) {
                    PersonalInfoEditActivity.start(this,REQUEST_CODE_DESCRIBE, tvTeamDescribe.getText().toString());
                }
                break;
            // The switch has already toggled when the click arrives, so isChecked is the requested
            // state; showDialogMessage flips it back when it gets a false result.
            case R.id.switch_team_notify:
                //设置通知
                ConversationHelper.setConversationSilent(conversation, switchTeamNotify.isChecked(), new TeamNotifySwitchCallback(this));
                break;
            case R.id.tv_team_send:
                finish();
                break;
            case R.id.ll_exercise_cost:
                ExerciseCostActivity.start(this,sessionId,activityId);
                break;
            default:
                break;
        }
    }

    /**
     * On success an empty description is cleared and gets the hint "<activity name>-队伍", so for
     * the activity "Run" the hint is "Run-队伍".
     */
    @Override
    public void showDialogState(boolean result) {
        if (result) {
            AppUtils.showToastText("更新成功");
            if (TextUtils.isEmpty(describeInfo)) {
                tvTeamDescribe.setText(describeInfo);
                tvTeamDescribe.setHint(teamInfo.activityName+"-队伍");
            } else {
                tvTeamDescribe.setText(describeInfo);
            }
        }
    }

    @Override
    public void showDialogMessage(boolean result, String message) {
        // A false result means the mute change failed, so the switch returns to its earlier state;
        // any non-empty message is toasted whatever the result.
        if (!result) {
            switchTeamNotify.setChecked(!switchTeamNotify.isChecked());
        }
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToastText(message);
        }
    }

    @Override
    public void showDialogResult(boolean result) {
        // The loading dialog is dismissed before the result is checked, both on the first load and
        // on a retry.
        dismissLoadingDialog();

        if(result) {
            uiEmptyView.hide();
            // From here on teamInfo is non-null for the menu and the click handlers.
            teamInfo = mPresenter.getmTeamInfoRes();
            tvTeamName.setText(teamInfo.activityName);
            tvTeamId.setText(String.format("队伍ID:%s", teamInfo.activityID));
            // When the chat SDK knows the group, its portrait and its count minus one are shown,
            // so memberCount 6 shows "共5名"; otherwise the team's icon and userCount are shown as
            // they are.
            GroupInfo chatGroup = ChatManager.Instance().getGroupInfo(sessionId, false);
            if (chatGroup != null) {
                ivTeamHead.loadAvatar(chatGroup.portrait);
                tvTeamMember.setText(String.format("共%s名", (chatGroup.memberCount - 1)));
            } else {
                ivTeamHead.loadAvatar(teamInfo.icon);
                tvTeamMember.setText(String.format("共%s名", teamInfo.userCount));
            }
            // If several members have flag 1 the last one wins; if none has it, creatorName and
            // creatorId keep their earlier values.
            for (int i = 0; i < teamInfo.listMember.size(); i++) {
                if (teamInfo.listMember.get(i).flag==1){
                    creatorName = teamInfo.listMember.get(i).nickName;
                    creatorId = teamInfo.listMember.get(i).userID;
                }
            }
            tvTeamCreater.setText(creatorName);
            // The cost row appears only when the config sets activityPay to 1 and the current user
            // is the creator.
            if (ConfigRes.getInstance().activityPay ==1&&UserPrefs.getUserId() == creatorId){
                llCost.setVisibility(View.VISIBLE);
            } else{
                llCost.setVisibility(View.GONE);
            }
        }else {
            // The error state's button retries the load, as set up in initListener.
            uiEmptyView.showError();
        }
    }
}
