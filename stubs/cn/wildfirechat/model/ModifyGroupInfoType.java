// Stand-in for the Wildfire chat client's cn.wildfirechat.model.ModifyGroupInfoType: which part of a
// group ChatManager.modifyGroupInfo changes.
package cn.wildfirechat.model;

public enum ModifyGroupInfoType {
    Modify_Group_Name,
    Modify_Group_Portrait,
    Modify_Group_Extra
}
