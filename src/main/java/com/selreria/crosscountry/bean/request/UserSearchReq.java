package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 搜索用户-请求参数
 */
public class UserSearchReq extends BasePagerRequest implements Serializable {

    public String keyword;

    public UserSearchReq(String keyword) {
        this.keyword = keyword;
    }
}
