// Stand-in for the Wildfire chat client's cn.wildfirechat.model.UserInfo: a chat user's data.
package cn.wildfirechat.model;

public class UserInfo {

    public String uid;
    public String name;
    public String displayName;
    public String portrait;
    public String extra;
    public String friendAlias;
    public String groupAlias;
    public long updateDt;
}
