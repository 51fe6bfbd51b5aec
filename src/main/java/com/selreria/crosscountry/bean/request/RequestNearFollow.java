/*
 * Request with a type ID, an installation type and a disabled value, all ints that default to
 * zero. Because disabled is a primitive int it can never be null, so a request where it was never
 * set carries zero.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RequestNearFollow extends BaseRequest {
    public int typeID;
    public int installationType;
    public int disabled;

    public int getDisabled() {
        return disabled;
    }

    public int getInstallationType() {
        return installationType;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setInstallationType(int installationType) {
        this.installationType = installationType;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }
}
