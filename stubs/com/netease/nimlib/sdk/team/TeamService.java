// Stand-in for the NetEase NIM SDK: the teams of the in-process IM service. Teams are made and filled by
// the app's backend, which this process cannot see, so a team id the app names is taken as a team the
// account is in; applying to join one adds the account at once (there is no owner on the other side to
// approve). Member changes and mute settings are kept, and the TeamServiceObserver observers are told.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, Map<String, TeamMember>> members = new HashMap<>();

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private Team teamOf(String teamId, boolean withMe) {
        Team team = teams.get(teamId);
        if (team == null) {
            team = new Team(teamId);
            teams.put(teamId, team);
            members.put(teamId, new LinkedHashMap<>());
            if (withMe && me() != null) {
                members.get(teamId).put(me(), new TeamMember(teamId, me()));
            }
        }
        refresh(team);
        return team;
    }

    private void refresh(Team team) {
        Map<String, TeamMember> list = members.get(team.getId());
        team.setMemberCount(list.size());
        team.setMyTeam(me() != null && list.containsKey(me()));
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        if (teamId == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        return LocalFuture.success(queryTeamBlock(teamId));
    }

    public synchronized Team queryTeamBlock(String teamId) {
        return teamId == null ? null : teamOf(teamId, true);
    }

    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        if (teamId == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        String me = me();
        if (me == null) {
            return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        Team team;
        TeamMember member;
        synchronized (this) {
            team = teamOf(teamId, false);
            if (members.get(teamId).containsKey(me)) {
                return LocalFuture.failed(ResponseCode.RES_ETEAM_ALREADY_IN);
            }
            member = new TeamMember(teamId, me);
            members.get(teamId).put(me, member);
            refresh(team);
        }
        TeamServiceObserver observer = NIMClient.getService(TeamServiceObserver.class);
        observer.teamUpdate.notify(Collections.singletonList(team));
        observer.memberUpdate.notify(Collections.singletonList(member));
        return LocalFuture.success(team);
    }

    /** Adds the accounts to the team; the result lists the accounts that could not be added (none). */
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        if (teamId == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        List<TeamMember> added = new ArrayList<>();
        Team team;
        synchronized (this) {
            team = teamOf(teamId, true);
            Map<String, TeamMember> list = members.get(teamId);
            for (String account : accounts) {
                if (account != null && !list.containsKey(account)) {
                    TeamMember member = new TeamMember(teamId, account);
                    list.put(account, member);
                    added.add(member);
                }
            }
            refresh(team);
        }
        if (!added.isEmpty()) {
            TeamServiceObserver observer = NIMClient.getService(TeamServiceObserver.class);
            observer.teamUpdate.notify(Collections.singletonList(team));
            observer.memberUpdate.notify(added);
        }
        return LocalFuture.success(new ArrayList<>());
    }

    public InvocationFuture<Void> removeMember(String teamId, String account) {
        TeamMember removed;
        Team team;
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null) {
                return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
            }
            removed = members.get(teamId).remove(account);
            if (removed == null) {
                return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_MEMBER);
            }
            refresh(team);
        }
        TeamServiceObserver observer = NIMClient.getService(TeamServiceObserver.class);
        observer.memberRemove.notify(Collections.singletonList(removed));
        observer.teamUpdate.notify(Collections.singletonList(team));
        return LocalFuture.success(null);
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        if (teamId == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        Team team;
        synchronized (this) {
            team = teamOf(teamId, true);
            team.setMessageNotifyType(notifyType);
        }
        NIMClient.getService(TeamServiceObserver.class).teamUpdate.notify(Collections.singletonList(team));
        return LocalFuture.success(null);
    }

    /** Drops the teams of the previous account. */
    public synchronized void clearAccountData() {
        teams.clear();
        members.clear();
    }
}
