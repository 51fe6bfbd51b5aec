/*
 * A Serializable team summary for one activity: name, ID, member list of ListMemberBean entries,
 * head count, and extension strings for status and phone.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamInfoRes implements Serializable {


    /**
     * 活动名称
     */
    public String activityName;

    /**
     * 活动状态
     * 拓展字段
     */
    public String scheduling;

    /**
     * 活动Id
     */
    public int activityID;

    /**
     * 成员信息
     */
    public ArrayList<ListMemberBean> listMember;

    /**
     * 应急电话
     * 拓展字段
     */
    public String icon;

    /**
     * 活动人数
     * 拓展字段
     */
    public int userCount;

}
