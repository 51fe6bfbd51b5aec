/*
 * Holds a keyword search request whose only own parameter is the type passed to the constructor.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 关键词搜索-请求参数
 */

public class SearchKeywordsReq extends BaseRequest {
    /**
     * 0-会员
     * 1-动态旅图
     * 2-热门话题
     */
    public int type;

    public SearchKeywordsReq(int type) {
        this.type = type;
    }
}
