/*
 * Holds a detail query for one helpMan package, with a page size.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 救援详情
 */

public class RescueDetailsReq extends BaseRequest {


    /**
     * 分页大小*
     */
    public int pageSize;

    /**
     * 问题包主键*
     */
    public int helpManID;

    public RescueDetailsReq(int helpManID) {
        super();
        this.helpManID = helpManID;
        // The page size is fixed at 10 here; assign pageSize afterwards to use another size.
        pageSize = 10;
    }
}
