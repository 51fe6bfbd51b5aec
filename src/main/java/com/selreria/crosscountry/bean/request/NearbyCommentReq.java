/*
 * Comment request fields. commentChildrenID is a boxed Integer, so it can stay null, while every
 * int field defaults to zero.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class NearbyCommentReq extends BaseRequest {

    public int typeID;
    public int installationType;
    public int commentID;
    public int commentUserID;
    public String content;
    public Integer commentChildrenID;

}
