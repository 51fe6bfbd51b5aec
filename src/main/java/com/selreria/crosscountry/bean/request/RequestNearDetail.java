/*
 * Request identifying one record by an id together with an installation type. Both are ints left
 * at zero until their setters are called.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RequestNearDetail extends BaseRequest {

    public int id;
    public int installationType;

    public int getId() {
        return id;
    }

    public int getInstallationType() {
        return installationType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstallationType(int installationType) {
        this.installationType = installationType;
    }
}
