// Stand-in for the Wildfire chat client's cn.wildfirechat.model.GroupInfo: a group chat's data.
package cn.wildfirechat.model;

public class GroupInfo {

    public String target;
    public String name;
    public String portrait;
    public String owner;
    public int memberCount;
    public String extra;
    public long updateDt;
}
