/*
 * Like request for one user, plus an int type.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class FansLikeReq extends BaseRequest {

    public int ouid;
    public int type;

    /**
     * getLikeUserID and getToUserID, like their setters, all use the single ouid field, so setting
     * either ID changes both.
     */
    public int getLikeUserID() {
        return ouid;
    }

    public int getToUserID() {
        return ouid;
    }

    public int getType() {
        return type;
    }

    public void setLikeUserID(int ouid) {
        this.ouid = ouid;
    }

    public void setToUserID(int ouid) {
        this.ouid = ouid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
