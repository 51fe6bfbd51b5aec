/*
 * Sends a list of ExerciseCostRes entries, given at construction, to set an activity's costs.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.ExerciseCostRes;

import java.util.List;

/**
 * 活动收支设置
 */

public class ExerciseCostReq extends BaseRequest {

    public List<ExerciseCostRes> data;

    public ExerciseCostReq(List<ExerciseCostRes> data) {
        this.data = data;
    }
}
