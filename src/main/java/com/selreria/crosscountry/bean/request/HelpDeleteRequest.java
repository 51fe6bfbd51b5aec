/*
 * Deletes a help entry; lat and lng are boxed Doubles, so they can be null.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class HelpDeleteRequest extends BaseRequest {
    public int helpID;
    public Double lat;
    public Double lng;
}
