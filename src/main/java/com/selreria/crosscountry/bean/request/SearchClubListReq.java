package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

/**
 * 搜索俱乐部-请求参数
 */
public class SearchClubListReq extends BaseSearchRequest implements Serializable {

    public int type;

    public SearchClubListReq(int type) {
        this.type = type;
    }
}
