// Stand-in for the NetEase NIM SDK: the teams of the IM service, answered by the IM server (backend.ImServer,
// see ImLink) with the name, owner and members the backend and the app's calls gave them; a team it does not
// know does not exist. Applying to join a team the backend made waits for the backend to accept the member;
// another team takes the account at once. Mute settings are kept here, and the TeamServiceObserver observers
// are told of changes.
package com.netease.nimlib.sdk.team;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import backend.ImLink;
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
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    /** The team as the server answered it (null when it has no such team). */
    private synchronized Team teamOf(JsonElement answer) {
        if (answer == null || !answer.isJsonObject() || !answer.getAsJsonObject().has("id")) {
            return null;
        }
        JsonObject group = answer.getAsJsonObject();
        Team team = new Team(group.get("id").getAsString(), text(group, "name"), text(group, "portrait"));
        JsonArray members = group.getAsJsonArray("members");
        team.setMemberCount(members.size());
        team.setMyTeam(me() != null && members.contains(new JsonPrimitive(me())));
        if (notifyTypes.containsKey(team.getId())) {
            team.setMessageNotifyType(notifyTypes.get(team.getId()));
        }
        return team;
    }

    private static String text(JsonObject group, String field) {
        return group.has(field) && !group.get(field).isJsonNull() ? group.get(field).getAsString() : null;
    }

    private static JsonElement ask(String action, String teamId, String field, List<String> accounts) {
        JsonObject body = new JsonObject();
        body.addProperty("id", teamId);
        body.addProperty("by", me());
        if (field != null) {
            JsonArray list = new JsonArray();
            accounts.forEach(list::add);
            body.add(field, list);
        }
        return ImLink.NIM.post(action, body);
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = queryTeamBlock(teamId);
        return team == null ? LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST) : LocalFuture.success(team);
    }

    public Team queryTeamBlock(String teamId) {
        return teamId == null ? null : teamOf(ask("group", teamId, null, null));
    }

    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        String me = me();
        if (me == null) {
            return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        Team team = queryTeamBlock(teamId);
        if (team == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        if (team.isMyTeam()) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_ALREADY_IN);
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", teamId);
        body.addProperty("apply", me);
        team = teamOf(ImLink.NIM.post("members", body));
        if (team == null) {
            return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        TeamServiceObserver observer = NIMClient.getService(TeamServiceObserver.class);
        observer.teamUpdate.notify(Collections.singletonList(team));
        if (team.isMyTeam()) {
            observer.memberUpdate.notify(Collections.singletonList(new TeamMember(teamId, me)));
        }
        return LocalFuture.success(team);
    }

    /** Adds the accounts to the team; the result lists the accounts that could not be added (none). */
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        Team team = teamId == null ? null : teamOf(ask("members", teamId, "add", accounts));
        if (team == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        List<TeamMember> added = new ArrayList<>();
        for (String account : accounts) {
            added.add(new TeamMember(teamId, account));
        }
        TeamServiceObserver observer = NIMClient.getService(TeamServiceObserver.class);
        observer.teamUpdate.notify(Collections.singletonList(team));
        observer.memberUpdate.notify(added);
        return LocalFuture.success(new ArrayList<>());
    }

    public InvocationFuture<Void> removeMember(String teamId, String account) {
        JsonElement before = teamId == null ? null : ask("group", teamId, null, null);
        if (teamOf(before) == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        if (!before.getAsJsonObject().getAsJsonArray("members").contains(new JsonPrimitive(account))) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_MEMBER);
        }
        Team team = teamOf(ask("members", teamId, "remove", Collections.singletonList(account)));
        TeamServiceObserver observer = NIMClient.getService(TeamServiceObserver.class);
        observer.memberRemove.notify(Collections.singletonList(new TeamMember(teamId, account)));
        observer.teamUpdate.notify(Collections.singletonList(team));
        return LocalFuture.success(null);
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        if (teamId == null) {
            return LocalFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        synchronized (this) {
            notifyTypes.put(teamId, notifyType);
        }
        Team team = queryTeamBlock(teamId);
        if (team != null) {
            NIMClient.getService(TeamServiceObserver.class).teamUpdate.notify(Collections.singletonList(team));
        }
        return LocalFuture.success(null);
    }

    /** Drops the mute settings of the previous account. */
    public synchronized void clearAccountData() {
        notifyTypes.clear();
    }
}
