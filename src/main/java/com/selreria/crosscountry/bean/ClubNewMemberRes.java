/*
 * Groups member entries under one role code and role name, using public fields with no accessors.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ClubNewMemberRes implements Serializable {


    /**
     * userType : 1
     * userTypeName : 会长
     */

    public int userType;
    public String userTypeName;
    public List<ClubMemberRes> userList;

}
