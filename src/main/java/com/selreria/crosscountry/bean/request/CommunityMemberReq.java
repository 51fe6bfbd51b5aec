package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 群成员-请求参数
 */
public class CommunityMemberReq extends BaseRequest implements Serializable {

    public String groupIDExtend;
    public String keyword;

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
