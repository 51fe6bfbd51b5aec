/*
 * Detail request carrying an id, an installation type, a disabled value, a place ID and a type ID,
 * all plain ints with getters and setters. The one-argument constructor sets only id, and the
 * no-argument constructor leaves every field at zero.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RequestYardDetailInfo extends BaseRequest {
    public int id;//			Int	详情编号
    public int installationType;//			Int	类型

    public int disabled;

    public int placeID;//			Int	地点编号
    public int typeID;//			Int	类型编号

    public int getDisabled() {
        return disabled;
    }

    public int getId() {
        return id;
    }

    public int getInstallationType() {
        return installationType;
    }

    public int getPlaceID() {
        return placeID;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstallationType(int installationType) {
        this.installationType = installationType;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    /**
     * Only id is filled here. placeID, typeID, installationType and disabled stay zero unless set
     * afterwards.
     */
    public RequestYardDetailInfo(int id) {
        this.id = id;
    }

    public RequestYardDetailInfo() {
    }
}
