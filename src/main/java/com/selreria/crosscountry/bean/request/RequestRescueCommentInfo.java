/*
 * Paged request adding one int, helpManID, which stays zero until setHelpManID is called.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class RequestRescueCommentInfo extends BasePagerRequest {
    public int helpManID;

    public int getHelpManID() {
        return helpManID;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }
}
