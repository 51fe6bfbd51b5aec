// Stand-in for the NIM UIKit: the screen of a team session, started by NimUIKit.startTeamSession; it keeps the
// team of the fragment up to date.
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class TeamMessageActivity extends SessionContainerActivity {
    private TeamMessageFragment teamFragment;

    private final TeamDataChangedObserver teamObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team t : teams) {
                if (t.getId().equals(sessionId)) {
                    showTeam(t);
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team.getId().equals(sessionId)) {
                showTeam(team);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, true);
        showTeam(NimUIKit.getTeamProvider().getTeamById(sessionId));
    }

    @Override
    public void onDestroy() {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, false);
        super.onDestroy();
    }

    private void showTeam(Team team) {
        teamFragment.setTeam(team);
        if (team != null) {
            setTitle(team.getName() == null ? sessionId : team.getName());
        }
    }

    @Override
    public MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        teamFragment = new TeamMessageFragment();
        teamFragment.setArguments(arguments);
        teamFragment.setContainerId(containerId);
        return teamFragment;
    }
}
