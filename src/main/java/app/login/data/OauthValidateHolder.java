/*
 * Mutable holder for one OauthValidateInfo; the no-argument constructor leaves the field null
 * until it is assigned.
 */
package app.login.data;

import com.selreria.crosscountry.bean.request.OauthValidateInfo;

public class OauthValidateHolder {
    public OauthValidateInfo validateInfo;

    public OauthValidateHolder() {
    }

    public OauthValidateHolder(OauthValidateInfo validateInfo) {
        this.validateInfo = validateInfo;
    }
}
