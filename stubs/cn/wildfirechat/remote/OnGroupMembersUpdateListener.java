// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnGroupMembersUpdateListener.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupMember;

import java.util.List;

public interface OnGroupMembersUpdateListener {

    void onGroupMembersUpdate(String groupId, List<GroupMember> groupMembers);
}
