/*
 * The constructor sets the current mobile, the new mobile and the code. The three password fields
 * stay null unless assigned directly, because they have no setters.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ModifyMobileReq extends BaseRequest {
    public String mobile;
    public String mobilePassword;
    public String mobilePasswordNew;
    public String mobileNew;
    public String code;
    public String lowerMobilePassword;

    public ModifyMobileReq(String mobile, String mobileNew, String code) {
        this.mobile = mobile;
        this.mobileNew = mobileNew;
        this.code = code;
    }
}
