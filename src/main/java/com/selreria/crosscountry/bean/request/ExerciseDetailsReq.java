/*
 * Requests one activity's details by the id given at construction.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ExerciseDetailsReq extends BaseRequest {
    public int id;

    public ExerciseDetailsReq(int id) {
        this.id = id;
    }
}
