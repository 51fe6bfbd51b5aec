/*
 * A field holder for a travels reply. commentUserID and commentChildrenID are boxed Integers, so
 * unlike the int keys they stay null unless set.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class TravelsCommentRequest extends BaseRequest {
    /****旅途回复主键*****/
    public int commentID	;
    /****旅途主键*****/
    public int travelsID	;
    /****评论内容*****/
    public String content	;
    /****评论会员主键*****/
    public Integer commentUserID	;
    /****被评论主对象主键*****/
    public Integer commentChildrenID	;
}
