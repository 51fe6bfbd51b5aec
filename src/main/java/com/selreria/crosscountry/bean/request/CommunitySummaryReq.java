package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 修改群资料-请求参数
 */
public class CommunitySummaryReq extends BaseRequest implements Serializable {

    public String groupIDExtend;
    public String groupName;
    public String imgUrl;
    public String introduce;

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
