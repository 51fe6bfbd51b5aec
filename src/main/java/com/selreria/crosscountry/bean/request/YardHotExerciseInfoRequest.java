package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 场地相关活动(猜你喜欢)-请求参数
 */
public class YardHotExerciseInfoRequest extends BasePagerRequest implements Serializable {

    public int id;
    public int cityID;

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setId(int id) {
        this.id = id;
    }
}
