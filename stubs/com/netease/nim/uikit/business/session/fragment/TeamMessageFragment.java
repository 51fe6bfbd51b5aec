// Stand-in for the NIM UIKit: the message screen of a team session; messages can be sent only while the account
// is in the team.
package com.netease.nim.uikit.business.session.fragment;

import android.widget.Toast;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamMessageFragment extends MessageFragment {
    public Team team;

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    protected boolean isAllowSendMessage(IMMessage message) {
        if (team == null || !team.isMyTeam()) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "您已不在该群", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }
}
