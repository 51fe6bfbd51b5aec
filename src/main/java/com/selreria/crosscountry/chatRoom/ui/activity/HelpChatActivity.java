/*
 * Shows the team chat for a help request. start() ignores calls that come too quickly in a row;
 * otherwise it puts a team id under "account" and a help-ended flag into the intent, and
 * fragment() turns those extras into TeamMessageFragment arguments. onCreate registers team,
 * member and contact observers built around this activity and queries the team once through
 * queryTeam3, whose HelpTeamCallback receives this activity. Team updates reach updateTeamInfo,
 * which passes the team to the fragment, closes the screen when isMyTeam() is false, and sets a
 * title with a member count. onNewIntent replaces the stored intent, and onDestroy removes the
 * observers.
 */
package com.selreria.crosscountry.chatRoom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.chatroom.ui.observer.HelpContactObserver;
import app.chatroom.ui.observer.HelpTeamCallback;
import app.chatroom.ui.observer.HelpTeamMemberObserver;
import app.chatroom.ui.observer.HelpTeamObserver;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

/**
 * 群聊界面
 */
public class HelpChatActivity extends BaseMessageActivity {

    public Team team;
    public String account;
    public boolean helpIsOver=false;
    public TeamMessageFragment messageFragment;
    public LinearLayout messageContainer;

    /**
     * Created with the activity, so the same instances are registered in onCreate and removed in
     * onDestroy.
     */
    public TeamDataChangedObserver teamDataObserver = new HelpTeamObserver(this);

    public TeamMemberDataChangedObserver teamMemberObserver = new HelpTeamMemberObserver(this);

    public ContactChangedObserver contactObserver = new HelpContactObserver(this);

    @Override
    public int getContentViewId() {
        return R.layout.help_chat_activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered before the team query is sent.
        registerTeamUpdateObserver(true);
        account = getIntent().getStringExtra("account");
        // The team is queried only here, at creation; nothing in this class queries it again,
        // unlike the per-resume refresh of the exercise chat.
        queryTeam3(account);
        messageContainer = findViewById(R.id.message_fragment_container);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With SINGLE_TOP, a reused instance receives the new intent here; setIntent makes later
        // getIntent calls, such as the one in fragment(), see its extras rather than those of the
        // first launch.
        setIntent(intent);
    }



    @Override
    public MessageFragment fragment() {

        // Falls back to false when the extra is missing.
        helpIsOver = getIntent().getBooleanExtra("help_is_over", false);
        // 添加对应的Fragment
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putBoolean("help_is_over", helpIsOver);
        TeamMessageFragment fragment = new TeamMessageFragment();
        // Stored for updateTeamInfo, which calls setTeam on it and so needs it set before a team
        // update arrives.
        messageFragment = fragment;
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);

        return fragment;
    }


    @Override
    public void initToolBar() {
        setToolBar(new NimToolBarOptions("群聊"));
    }


    /**
     * Adds or removes all three observers in one place, so registration and removal stay paired.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }


    public void queryTeam3(String teamId) {
        // Runs asynchronously; HelpTeamCallback is handed this activity and can reach
        // applyTeamUpdate.
        NIMClient.getService(TeamService.class).queryTeam(teamId)
                .setCallback(new HelpTeamCallback(this));
    }


    private void updateTeamInfo(final Team team) {
        // A null team leaves the current team and title unchanged.
        if (team == null) {
            return;
        }
        this.team = team;
        messageFragment.setTeam(this.team);
        // When isMyTeam() is false, a toast is shown and the screen finishes before the title is
        // set.
        if (!this.team.isMyTeam()) {
            Toast.makeText(this, R.string.normal_help_invalid_tip, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Counts one fewer than getMemberCount(); for example, a team named Aid with 3 members
        // gives Aid(2人).
        setTitle(this.team == null ? sessionId : this.team.getName() + "(" + (this.team.getMemberCount() - 1) + "人)");
    }


    public static void start(Context context, String contactId, boolean helpIsOver) {
        // A repeat call that TimeUtil.isFastDoubleClick() reports as too quick returns without
        // launching, so a double tap opens one screen.
        if(TimeUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, HelpChatActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("help_is_over", helpIsOver);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * These static helpers give code outside this class the team, the fragment, and access to the
     * private updateTeamInfo.
     */
    public static Team getTeam(HelpChatActivity activity) {
        return activity.team;
    }

    public static TeamMessageFragment getMessageFragment(HelpChatActivity activity) {
        return activity.messageFragment;
    }

    public static void applyTeamUpdate(HelpChatActivity activity, Team team) {
        activity.updateTeamInfo(team);
    }
}
