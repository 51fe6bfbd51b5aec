/*
 * Fields for a club application; unlike most club requests here, clubID and ouid are strings.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ClubApplyReq extends BaseRequest {

    public String clubID;
    public String ouid;
    public String groupIDExtend;
    public String refusalReason;
    public String toUserNameExtend;
    public int type;

}
