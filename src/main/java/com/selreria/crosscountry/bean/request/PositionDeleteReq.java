/*
 * Request with one int, positionId, that names the directory entry to delete.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class PositionDeleteReq extends BaseRequest {
    public int positionId;//	Int	目录编号
}
