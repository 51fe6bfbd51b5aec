/*
 * Carries the current and the new mobile number. The constructor takes the current number first.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ModifyMobileCaptchaReq extends BaseRequest {
    public String mobileNew;
    public String mobile;

    public ModifyMobileCaptchaReq(String mobile, String mobileNew) {
        this.mobileNew = mobileNew;
        this.mobile = mobile;
    }
}
