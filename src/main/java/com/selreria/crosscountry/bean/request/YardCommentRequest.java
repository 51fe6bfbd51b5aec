/*
 * Holds the parameters for commenting on a place or replying to a comment.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 越野圈-评论库区、回复-参数
 */
public class YardCommentRequest extends BaseRequest {
    public int placeID;
    public int commentID;
    /**
     * 评论内容
     */
    public String content;
    /**
     * Boxed Integer, so unlike the int fields it can be left null instead of 0.
     */
    public Integer commentUserID;

    public Integer commentChildrenID;

}
