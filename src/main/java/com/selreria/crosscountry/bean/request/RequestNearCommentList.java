/*
 * Paged request adding a type ID and an installation type, both ints that default to zero, each
 * with a plain getter and setter.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class RequestNearCommentList extends BasePagerRequest {

    public int typeId;
    public int installationType;

    public int getInstallationType() {
        return installationType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setInstallationType(int installationType) {
        this.installationType = installationType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
