package com.selreria.crosscountry.bean;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 俱乐部职务管理结果
 *
 */

public class ClubJobManageRes extends BaseRequest implements Serializable {
    /*
            "id": 9,   编号
            "clubID": 41,  俱乐部ID
            "typeName": "会员",  类型名称
            "isLv": 0, 是否初阶会员，1=是，0=否
            "lvScore": 0  达到此称号所需积分

    */

    public int id;
    public int clubID;
    public String typeName;
    public int isLv;
    public int lvScore;
    /**
     * Not among the server fields listed above, and false until set.
     */
    public boolean isSelect;
}
