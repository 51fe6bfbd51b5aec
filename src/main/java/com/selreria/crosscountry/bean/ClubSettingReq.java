/*
 * Serializable join-settings request for a club, built on BaseRequest. Its fields are public, and
 * nothing checks that flag or joinMode holds one of the listed codes.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

public class ClubSettingReq extends BaseRequest implements Serializable {

    public int id;
    public int clubID;
    public int flag;//设置标识，1=不是群主，不可查看入会设置， 2=查看入会设置，3=设置
    public int joinMode;//会员申请方式，1=直接加入，2=申请加入
    public String question;//申请加入问题

}
