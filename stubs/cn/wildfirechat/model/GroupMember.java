// Stand-in for the Wildfire chat client's cn.wildfirechat.model.GroupMember: a member of a group; a
// member record with updateDt 0 means "not in the group".
package cn.wildfirechat.model;

public class GroupMember {

    public enum GroupMemberType {
        Normal,
        Manager,
        Owner,
        Silent,
        Removed
    }

    public String groupId;
    public String memberId;
    public String alias;
    public GroupMemberType type = GroupMemberType.Normal;
    public long updateDt;
}
