/*
 * Paged request whose filter fields (flag, type, self count, city ID and ouid) are plain ints that
 * default to zero. Construction always passes 20 to the BasePagerRequest constructor.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class HomeTravelsListReq extends BasePagerRequest {
    public int flag;
    public int type;
    public int selfCount;
    public int ouid;
    public int cityID;

    public HomeTravelsListReq() {
        super(20);
    }

    public int getCityID() {
        return cityID;
    }

    public int getSelfCount() {
        return selfCount;
    }

    public int getFlag() {
        return flag;
    }

    public int getType() {
        return type;
    }

    /**
     * The find-ID getter and setter both read and write the ouid field, and no separate findID
     * field exists.
     */
    public int getFindID() {
        return ouid;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setSelfCount(int selfCount) {
        this.selfCount = selfCount;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFindID(int ouid) {
        this.ouid = ouid;
    }

}
