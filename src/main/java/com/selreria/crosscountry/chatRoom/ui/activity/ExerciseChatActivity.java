/*
 * Shows the team chat for an exercise group. start() puts a team id under "account" and a
 * help-ended flag into the intent, and fragment() turns the intent extras into arguments for a
 * TeamMessageFragment. onCreate registers team, member and contact observers that are built around
 * this activity. Every onResume queries the team again through queryTeam2, and
 * ExerciseTeamCallback handles the result. Team updates reach updateTeamInfo, which hands the team
 * to the fragment, closes the screen when isMyTeam() is false, and otherwise sets the title.
 * onDestroy removes the observers.
 */
package com.selreria.crosscountry.chatRoom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.chatroom.ui.observer.ExerciseContactObserver;
import app.chatroom.ui.observer.ExerciseTeamCallback;
import app.chatroom.ui.observer.ExerciseTeamMemberObserver;
import app.chatroom.ui.observer.ExerciseTeamObserver;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

/**
 * 运动群聊界面
 */
public class ExerciseChatActivity extends BaseMessageActivity {


    public Team team;
    public String account;
    public TeamMessageFragment messageFragment;
    public boolean helpIsOver=false;

    /**
     * Created together with the activity, so registerTeamUpdateObserver can add and later remove
     * the very same instances.
     */
    public TeamDataChangedObserver teamDataObserver = new ExerciseTeamObserver(this);

    public TeamMemberDataChangedObserver teamMemberObserver = new ExerciseTeamMemberObserver(this);

    public ContactChangedObserver contactObserver = new ExerciseContactObserver(this);

    @Override
    public int getContentViewId() {
        return R.layout.activity_exercise_chat;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes the team; account is set in
        // onCreate, which comes before onResume.
        queryTeam2(account);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerTeamUpdateObserver(true);
        // The "account" extra is used as the team id in queryTeam2.
        account = getIntent().getStringExtra("account");
    }

    @Override
    public MessageFragment fragment() {

        // Falls back to false when the extra is missing.
        helpIsOver = getIntent().getBooleanExtra("help_is_over", false);
        // 添加对应的Fragment
        Bundle arguments = getIntent().getExtras();
        // The intent extras, including "account", become the fragment arguments, with the session
        // type and the help flag added.
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putBoolean("help_is_over", helpIsOver);
        TeamMessageFragment fragment = new TeamMessageFragment();
        // Kept so that updateTeamInfo can push the team into the fragment; it has to be set before
        // any team update arrives.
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
     * One method handles both directions, so the three observers are added and removed
     * symmetrically.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }


    public void queryTeam2(String teamId) {
        // Runs asynchronously; the callback receives this activity and can reach applyTeamUpdate.
        NIMClient.getService(TeamService.class).queryTeam(teamId)
                .setCallback(new ExerciseTeamCallback(this));
    }


    private void updateTeamInfo(final Team team) {
        // A null team is ignored, and the current state is left untouched.
        if (team == null) {
            return;
        }
        this.team = team;
        messageFragment.setTeam(this.team);
        // When isMyTeam() is false, a toast is shown and the screen closes before the title is
        // set.
        if (!this.team.isMyTeam()) {
            Toast.makeText(this, R.string.normal_help_invalid_tip, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The title shows one fewer than getMemberCount(); for example, a team named Run with 5
        // members reads Run(4人).
        setTitle(this.team == null ? sessionId : this.team.getName() + "(" + (this.team.getMemberCount() - 1) + "人)");
    }


    public static void start(Context context, String contactId, boolean helpIsOver) {
        Intent intent = new Intent();
        intent.setClass(context, ExerciseChatActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("help_is_over", helpIsOver);
        // SINGLE_TOP reuses an instance already at the top of the task instead of creating
        // another.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * These static helpers let code outside this class read the team and the fragment and call the
     * private updateTeamInfo.
     */
    public static Team getTeam(ExerciseChatActivity activity) {
        return activity.team;
    }

    public static TeamMessageFragment getMessageFragment(ExerciseChatActivity activity) {
        return activity.messageFragment;
    }

    public static void applyTeamUpdate(ExerciseChatActivity activity, Team team) {
        activity.updateTeamInfo(team);
    }
}
