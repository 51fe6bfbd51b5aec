/*
 * Links a set of motions, given as one string of IDs, to a place.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class AddYardMotionReq extends BaseRequest {

    public int placeID;
    public String motionIDs;

    public AddYardMotionReq(int placeID, String motionIDs) {
        this.placeID = placeID;
        this.motionIDs = motionIDs;
    }
}
