/*
 * Item record holding a type, a position and, optionally, user info.
 */
package app.model;

import com.selreria.crosscountry.bean.ColumnItemListRes;

public class UserHolder {

    public int type;
    public ColumnItemListRes.UserInfo user;
    public int position;

    public UserHolder(int type, ColumnItemListRes.UserInfo user, int position) {
        this.type = type;
        this.user = user;
        this.position = position;
    }

    /**
     * Leaves user null; this form suits entries that have no associated user.
     */
    public UserHolder(int type, int position) {
        this.type = type;
        this.position = position;
    }

}
