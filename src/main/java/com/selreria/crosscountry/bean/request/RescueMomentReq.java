/*
 * Holds a paged feed query for one helpMan package, filtered by flag.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 救援动态
 */

public class RescueMomentReq extends BasePagerRequest {


    /**
     * 问题包主键*
     */
    public int helpManID;

    /**
     * 筛选方式(原CommentType)：-1-投稿问题 0-最新回复 1-热门回复*
     */
    public int flag;



    public RescueMomentReq(int helpManID) {
        super();
        // flag is not set here, so it stays 0 until assigned.
        this.helpManID = helpManID;
    }
}
