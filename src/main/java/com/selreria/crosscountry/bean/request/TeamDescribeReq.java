package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 修改群介绍-请求参数
 */
public class TeamDescribeReq extends BaseRequest implements Serializable {

    public String groupIDExtend;
    public String owner;
    public String intro;

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
