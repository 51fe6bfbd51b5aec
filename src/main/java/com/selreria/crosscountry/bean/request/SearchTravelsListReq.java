/*
 * Holds a search request that adds one flag, fixed at construction, on top of BaseSearchRequest.
 */
package com.selreria.crosscountry.bean.request;

/**
 * 旅途搜索-请求参数
 */
public class SearchTravelsListReq extends BaseSearchRequest {

    /**
     * 0-旅途 1-动态旅图
     */
    public int flag;

    public SearchTravelsListReq(int flag) {
        this.flag = flag;
    }
}
