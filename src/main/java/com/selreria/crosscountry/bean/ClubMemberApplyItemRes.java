package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ClubMemberApplyItemRes implements Serializable {


    /**
     * A user shown by name and avatar, e.g. the users thanked in a travels post.
     */
    public static class UserInfo implements Serializable {
        public int userID;
        public String userName;
        public String userImgUrl;
    }
}
