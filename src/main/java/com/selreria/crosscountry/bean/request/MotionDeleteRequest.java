/*
 * Request with a single int motionID, which stays zero until assigned.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class MotionDeleteRequest extends BaseRequest {
    public int motionID;
}
