/*
 * Holds an int flag with a travel list and a user list.
 */
package com.selreria.crosscountry.bean;

import java.util.List;

public class FollowTravelsListRes {

    public int flag;
    public List<HomeTravelsRes> travelsList;
    public List<ColumnItemListRes.UserInfo> userList;

}
