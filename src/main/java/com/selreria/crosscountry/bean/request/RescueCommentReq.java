/*
 * A plain field holder that names a reply by commentID within a helpMan package. commentUserID and
 * commentChildrenID are unboxed and boxed respectively, so commentChildrenID can stay null.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RescueCommentReq extends BaseRequest{
    /****问题回复主键*****/
    public int commentID	;
    /****救援包主键*****/
    public int helpManID	;
    /****评论内容*****/
    public String content	;
    /****评论会员主键*****/
    public int commentUserID	;
    /****被评论主对象主键*****/
    public Integer commentChildrenID	;
}
