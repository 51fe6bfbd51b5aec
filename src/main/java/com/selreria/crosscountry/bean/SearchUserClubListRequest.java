package com.selreria.crosscountry.bean;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 用户的俱乐部-请求参数; flag 1=管理的, 2=加入的.
 */
public class SearchUserClubListRequest extends BasePagerRequest implements Serializable {

    public int flag;
    public int findUserID;
    public String keyword;

    public SearchUserClubListRequest() {
    }

    public SearchUserClubListRequest(int flag) {
        this.flag = flag;
    }

    public void setFindUserID(int findUserID) {
        this.findUserID = findUserID;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
