/*
 * Request holding only the authorization type, which the constructor sets.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class OauthUnbindReq extends BaseRequest {

    public int type;//		Int	 授权类型

    public OauthUnbindReq(int type) {

        this.type = type;
    }
}
