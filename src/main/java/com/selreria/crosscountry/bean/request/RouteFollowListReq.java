/*
 * Holds a paged list query carrying ouid and flag, both 0 until set.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class RouteFollowListReq extends BasePagerRequest{
    public int ouid	;
    public int flag	;
}
