package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 修改活动状态-请求参数
 */
public class ExerciseStatusUpdateReq extends BaseRequest implements Serializable {

    public int id;
    public int status;

    public ExerciseStatusUpdateReq(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
