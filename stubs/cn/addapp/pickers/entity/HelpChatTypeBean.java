// Stand-in for a bean of the app's fork of android-pickers (cn.addapp.pickers.entity): the JSON a
// chat group carries in its extra field (type 1 rescue, 2 exercise; clubID for a club group).
package cn.addapp.pickers.entity;

import java.io.Serializable;

public class HelpChatTypeBean implements Serializable {
    public int type;
    public int clubID;

    public int getType() {
        return type;
    }

    public int getClubID() {
        return clubID;
    }
}
