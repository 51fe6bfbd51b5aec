/*
 * Holds a request carrying one ID; it also implements Serializable.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

public class RouteCreateReq extends BaseRequest implements Serializable {
    public int ID;
}
